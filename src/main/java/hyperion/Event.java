/*
 * An immutable event that carries only an int of flags.
 */
package hyperion;

/** An event passed along a chain; flags 0 marks a flush. Lifecycle observers receive it too. */
public class Event {
    public final int flags;

    public Event(int flags) {
        this.flags = flags;
    }
}
