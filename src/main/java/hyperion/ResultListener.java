/*
 * Wraps a TokenHandler; then passes the finished Task to it and always returns null.
 */
package hyperion;

/** Continuation of a location call: hands the call's outcome to its TokenHandler. */
public final class ResultListener {
    public final TokenHandler handler;

    public ResultListener(TokenHandler handler) {
        this.handler = handler;
    }

    public Object then(Task call) {
        handler.complete(call);
        return null;
    }
}
