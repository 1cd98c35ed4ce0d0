/*
 * Runnable holding a job, a callback and an attempt number; running it schedules the callback for
 * attempt + 1 without overriding an entry that is already waiting.
 */
package hyperion;

/** A load that could not run for want of a network: when run, it asks the job's retry scheduler for the next attempt. */
public final class RetryTask implements Runnable {
    public final LoadJob job;
    public final LoadCallback callback;
    public final int attempt;

    public RetryTask(LoadJob job, LoadCallback callback, int attempt) {
        this.job = job;
        this.callback = callback;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        // With force false, an attempt scheduled earlier for this callback wins.
        job.retryScheduler.schedule(callback, attempt + 1, false);
    }
}
