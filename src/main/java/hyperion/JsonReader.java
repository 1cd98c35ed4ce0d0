/*
 * Wraps Gson's stream reader. It turns the token type into a 1-based int and rethrows every
 * checked IOException as UncheckedIOException, so callers need no throws clause.
 */
package hyperion;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads JSON tokens through Gson's stream reader. Token codes are Gson's JsonToken order, 1-based:
 * 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number,
 * 8 boolean, 9 null, 10 end of document. I/O and syntax errors come out as UncheckedIOException.
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader reader;

    public JsonReader(java.io.Reader in) {
        this.reader = new com.google.gson.stream.JsonReader(in);
    }

    public int peek() {
        try {
            // ordinal() is 0-based, so adding 1 gives the codes above; for example, STRING
            // (ordinal 5) becomes 6.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next string, number or boolean as text ("true" / "false" for booleans). */
    public String nextString() {
        try {
            // Gson's nextString rejects booleans, so they are read with nextBoolean and turned
            // into text. Numbers come back as their literal text.
            if (reader.peek() == com.google.gson.stream.JsonToken.BOOLEAN) {
                return String.valueOf(reader.nextBoolean());
            }
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void nextNull() {
        try {
            // Gson throws IllegalStateException, not an I/O error, if the next token is not null;
            // only IOException is wrapped here.
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** JSON path of the value just read (previous) or of the next one, e.g. $.items[2]. */
    public String getPath(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }
}
