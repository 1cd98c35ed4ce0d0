/*
 * A node whose prev link is fixed when it is built and whose next link changes only through the
 * atomic NEXT updater.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a lock-free linked list; next is set once, by compare-and-set from null. */
public class ListNode {
    /**
     * The updater needs a volatile Object field named exactly next. Renaming it or changing its
     * type makes this initializer throw.
     */
    public static final AtomicReferenceFieldUpdater NEXT = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "next");
    public volatile Object next;
    public final ListNode prev;

    public ListNode(ListNode prev) {
        this.prev = prev;
    }
}
