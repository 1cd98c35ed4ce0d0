/*
 * A single callback that is resumed with a result once the awaited work finishes.
 */
package hyperion;

/** A suspended call waiting for its result. */
public interface Continuation {
    void resumeWith(Object result);
}
