/*
 * Chains tasks: when the source task completes, the continuation runs on the executor, and its
 * return value or RuntimeException completes next.
 */
package hyperion;

/** A task listener that runs a continuation on executor and completes next with what it returns. */
public final class ContinuationEntry implements ValueCallback {
    public final Executor executor;
    public final ResultListener continuation;
    public final Task next;

    public ContinuationEntry(Executor executor, ResultListener continuation, Task next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public void forwardValue(Object completed) {
        executor.execute(() -> {
            try {
                // A RuntimeException from then fails next instead of escaping on the executor
                // thread; other throwables are not caught here.
                next.setResult(continuation.then((Task) completed));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
    }
}
