/*
 * size starts at 0, so a new vector is empty whatever the length of content.
 */
package hyperion;

/** The observers of derived values on one thread: content[0..size). */
public final class ObserverVector {
    public CounterRef[] content;
    public int size;

    public ObserverVector(CounterRef[] content) {
        this.content = content;
    }
}
