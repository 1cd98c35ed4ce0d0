/*
 * Converts between JSON and BigDecimal. read returns null for a null token, or else parses the
 * next string with Decimals.parse. A parse failure becomes a JsonDecodeException naming the input
 * and the reader's path. write casts the value to BigDecimal before handing it to the writer.
 */
package hyperion;

import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends BaseTypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        // When peek reports token kind 9, the value is consumed with nextNull so the reader
        // advances, and the result is null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String input = in.nextString();
        try {
            return Decimals.parse(input);
        } catch (NumberFormatException e) {
            throw new JsonDecodeException(IndexMapper.format("Failed parsing '", input, "' as BigDecimal; at path ").append(in.getPath(true)).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((BigDecimal) obj);
    }
}
