/*
 * Immutable holder of one integer result code.
 */
package hyperion;

/** The outcome of a server call; code 0 is success. */
public final class ResponseResult {
    public final int code;

    public ResponseResult(int code) {
        this.code = code;
    }
}
