/*
 * Stores a queue and a count. Each run makes the same runPending call, so running the task twice
 * releases tasks twice.
 */
package hyperion;

/** When run, lets target run count of the tasks it holds. */
public final class NotifyTask implements Runnable {
    public final TaskQueue target;
    public final int count;

    public NotifyTask(TaskQueue target, int count) {
        this.target = target;
        this.count = count;
    }

    @Override
    public void run() {
        target.runPending(count);
    }
}
