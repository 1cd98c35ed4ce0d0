package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a lock-free linked list; next is set once, by compare-and-set from null. */
public class Node2 {
    public static final AtomicReferenceFieldUpdater NEXT = AtomicReferenceFieldUpdater.newUpdater(Node2.class, Object.class, "next");
    public volatile Object next;
    public final Node2 prev;

    public Node2(Node2 prev) {
        this.prev = prev;
    }
}
