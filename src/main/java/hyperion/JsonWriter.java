/*
 * Wraps Gson's stream writer. Each value call returns this so writes can be chained, and only I/O
 * errors are wrapped.
 */
package hyperion;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;

/**
 * Writes JSON through Gson's stream writer; I/O errors come out as UncheckedIOException.
 */
public class JsonWriter {
    public final com.google.gson.stream.JsonWriter writer;

    public JsonWriter(java.io.Writer out) {
        this.writer = new com.google.gson.stream.JsonWriter(out);
    }

    /** Writes the number as it is (null writes a JSON null). */
    public JsonWriter value(BigDecimal value) {
        try {
            // Gson writes the number's toString form, so a BigDecimal keeps its scale; for
            // example, 1.50 is written as 1.50.
            writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** Writes a JSON string (null writes a JSON null). */
    public JsonWriter value(String value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
