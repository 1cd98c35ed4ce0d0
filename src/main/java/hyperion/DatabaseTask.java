/*
 * Pairs the event store with the retry scheduler, the two things the job needs to requeue pending
 * loads.
 */
package hyperion;

/** The job that hands every pending load of the store back to the retry scheduler. */
public final class DatabaseTask {
    public final DatabaseHelper helper;
    public final RetryScheduler scheduler;

    public DatabaseTask(DatabaseHelper helper, RetryScheduler scheduler) {
        this.helper = helper;
        this.scheduler = scheduler;
    }
}
