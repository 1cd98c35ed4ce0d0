/*
 * Holds the context, the two task queues, the retry scheduler and the store for an upload job.
 * load marks one pending load as done in the store.
 */
package hyperion;

/**
 * The upload job (LauncherTask kind 2): taskQueue takes what it posts, isReady is told before each
 * run, and loads that can't run go to retryScheduler.
 */
public final class LoadJob {
    public final android.content.Context context;
    public final TaskQueue taskQueue;
    public final TaskQueue isReady;
    public final RetryScheduler retryScheduler;
    public final DatabaseHelper store;

    public LoadJob(android.content.Context context, TaskQueue taskQueue, TaskQueue isReady,
            RetryScheduler retryScheduler, DatabaseHelper store) {
        this.context = context;
        this.taskQueue = taskQueue;
        this.isReady = isReady;
        this.retryScheduler = retryScheduler;
        this.store = store;
    }

    /** Runs the load now: it leaves the pending ones and the store's last upload time becomes now. */
    public void load(LoadCallback callback, int attempt) {
        // The pending row is found by callback.name, the same key LoadCallback's equality uses,
        // and it is removed before the timestamp is written.
        store.removePending(callback.name);
        // This is wall-clock milliseconds, so the stored time moves if the device clock is
        // changed.
        store.state.lastUploadMs = System.currentTimeMillis();
    }
}
