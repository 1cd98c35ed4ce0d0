/*
 * Holds an outgoing body's content type and byte array; the array reference is kept, not copied.
 */
package hyperion;

/**
 * A body to send: its media type and bytes.
 */
public class RequestBody {
    public final String contentType;
    public final byte[] content;

    public RequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }
}
