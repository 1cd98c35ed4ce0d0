/*
 * A queue with a fixed capacity that takes Runnables from any thread and runs them, oldest first,
 * on the thread that calls runPending.
 */
package hyperion;

import java.util.ArrayDeque;

/** Holds posted tasks, at most capacity of them, until runPending runs them in order. */
public final class TaskQueue {
    public final int capacity;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public TaskQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void post(Runnable task) throws TaskQueueException {
        // A capacity of 0 refuses every task. Refusal is a checked exception, so posting code must
        // handle a full queue.
        if (pending.size() >= capacity) {
            throw new TaskQueueException("queue full: " + capacity + " tasks pending");
        }
        pending.add(task);
    }

    /** Runs up to max of the held tasks, oldest first; returns how many ran. */
    public int runPending(int max) {
        int ran = 0;
        // A max of 0 or less runs nothing and returns 0.
        while (ran < max) {
            Runnable task;
            synchronized (this) {
                // Only the poll is done under the lock. The task runs outside it, so other threads
                // can post while it runs, and a task it posts may run in this same call if max
                // allows.
                task = pending.poll();
            }
            if (task == null) {
                break;
            }
            task.run();
            ran++;
        }
        return ran;
    }
}
