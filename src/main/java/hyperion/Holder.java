/*
 * Exposes a volatile head and a shared updater so callers can swap the segment atomically with
 * compare-and-set.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A channel's pointer to its current segment, moved forward by compare-and-set. */
public class Holder {
    public static final AtomicReferenceFieldUpdater HEAD = AtomicReferenceFieldUpdater.newUpdater(Holder.class, ListNode.class, "head");
    public volatile ListNode head;
}
