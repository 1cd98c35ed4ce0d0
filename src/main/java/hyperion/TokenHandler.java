/*
 * Copies the outcome of a call into its own task. A canceled token or a canceled call always wins
 * over a result.
 */
package hyperion;

/** The outcome of a cancelable call: task gets the call's outcome, or is canceled with the token. */
public final class TokenHandler {
    public final CancelTokenSource token;
    public final Task task = new Task();

    public TokenHandler(CancelTokenSource token) {
        this.token = token;
    }

    /** Copies the outcome of call into task. */
    public void complete(Task call) {
        // Cancellation is checked first, so a call that succeeded after its token was canceled
        // still leaves task canceled.
        if (token.task.isCanceled() || call.isCanceled()) {
            task.cancel();
        } else if (call.isSuccessful()) {
            // The task completes only once, so a second complete call changes nothing.
            task.setResult(call.getResult());
        } else {
            task.setException(call.getException());
        }
    }
}
