/*
 * A suspending operation that a continuation calls again, along with a static helper that makes
 * the call.
 */
package hyperion;

/**
 * A suspending call that ResumableContinuation re-enters. Returns its result, or
 * BaseContinuation.SUSPENDED when it suspended.
 */
public interface SuspendRunner {
    /**
     * Called again with the same name and offset on each resume. pending carries the value the
     * continuation was resumed with.
     */
    Object run(CharSequence name, long offset, Object pending, BaseContinuation continuation);

    static Object resume(SuspendRunner runner, CharSequence name, long offset, Object pending, BaseContinuation continuation) {
        // Calls run with its arguments unchanged and returns what run returns, SUSPENDED included.
        return runner.run(name, offset, pending, continuation);
    }
}
