/*
 * An unchecked exception that keeps both a message and the underlying cause.
 */
package hyperion;

/**
 * JSON text that does not fit the type being read.
 */
public class JsonDecodeException extends RuntimeException {
    public JsonDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
