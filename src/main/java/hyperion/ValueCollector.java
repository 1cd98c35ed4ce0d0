/*
 * Contract for a callback that takes each emitted value with a SuspendCallback and returns an
 * Object result.
 */
package hyperion;

/** Receives each value of a flow. */
public interface ValueCollector {
    Object apply(Object value, SuspendCallback callback);
}
