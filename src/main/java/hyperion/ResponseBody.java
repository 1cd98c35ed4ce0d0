/*
 * Wraps a byte array in a stream so the body can be consumed only once: bytes and string read
 * whatever remains, and close ends it.
 */
package hyperion;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A received body: read once from its source, like a body coming off the wire.
 */
public class ResponseBody implements Closeable {
    public final String contentType;
    private final InputStream source;

    public ResponseBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.source = new ByteArrayInputStream(bytes);
    }

    /** Reads what is left of the body. */
    public byte[] bytes() throws IOException {
        // readAllBytes drains the stream, so a second call, or string after bytes, returns an
        // empty result.
        return source.readAllBytes();
    }

    public String string() throws IOException {
        // Always decodes as UTF-8, whatever charset contentType names.
        return new String(bytes(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
