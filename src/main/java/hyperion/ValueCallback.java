/*
 * A single-method callback, so a lambda can implement it, as Task's listeners do.
 */
package hyperion;

/** Takes a value handed on to it (for a task's listener: the completed task). */
public interface ValueCallback {
    void forwardValue(Object value);
}
