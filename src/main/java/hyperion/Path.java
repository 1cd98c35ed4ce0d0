/*
 * A Segment subclass that adds a fixed reference to the owning Holder; id, prev and pointers go to
 * Segment.
 */
package hyperion;

/** A segment of a channel's segment list, linked to the channel it belongs to. */
public class Path extends Segment {
    public final Holder channel;

    public Path(long id, Path prev, Holder channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
    }
}
