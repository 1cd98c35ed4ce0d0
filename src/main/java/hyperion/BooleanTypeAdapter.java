/*
 * Turns JSON string tokens into Boolean values and back; a peek code of 9 is read with nextNull
 * and gives null, and a null value is written as the text "null".
 */
package hyperion;

public class BooleanTypeAdapter extends BaseTypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        // Boolean.valueOf gives true only for "true" in any letter case; any other text gives
        // false.
        return Boolean.valueOf(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        Boolean bool = (Boolean) value;
        jsonWriter.value(bool == null ? "null" : bool.toString());
    }
}
