/*
 * Cloneable, cancelable unit of work that exposes its request and is started by enqueue with a
 * callback.
 */
package hyperion;

public interface Job<T> extends Cloneable {
    void enqueue(JobCallback callback);

    JobRequest request();

    boolean isCanceled();

    Job clone();

    void cancel();
}
