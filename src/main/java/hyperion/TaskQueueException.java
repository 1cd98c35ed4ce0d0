/*
 * A checked exception that TaskQueue.post throws when the queue is already full.
 */
package hyperion;

/** Thrown when a TaskQueue refuses a task because it is full. */
public final class TaskQueueException extends Exception {
    public TaskQueueException(String message) {
        super(message);
    }
}
