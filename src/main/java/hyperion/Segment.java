/*
 * A list node that carries a fixed id and a count of users that still point at it.
 */
package hyperion;

/** A numbered node of a segment list; pointers counts the users still pointing at it. */
public class Segment extends ListNode {
    public final long id;
    /**
     * The field is volatile, so a change made on one thread is seen by readers on other threads.
     */
    public volatile int pointers;

    public Segment(long id, ListNode prev, int pointers) {
        super(prev);
        this.id = id;
        this.pointers = pointers;
    }
}
