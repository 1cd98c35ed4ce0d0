/*
 * Pairs a kind tag with a Task created along with the token; the field is final, so the task is
 * never replaced.
 */
package hyperion;

/**
 * A cancellation token: its task is canceled when the token is. kind tags the token's use
 * (1: a one-shot location request).
 */
public final class CancelTokenSource {
    public final int kind;
    public final Task task = new Task();

    public CancelTokenSource(int kind) {
        this.kind = kind;
    }
}
