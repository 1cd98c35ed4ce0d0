/*
 * Gives a heap what it needs to place a timed entry: a fixed time to sort by, plus owner and slot
 * fields that the heap updates as it moves the node.
 */
package hyperion;

/**
 * A timed task in a BinaryHeap, ordered by time. While queued, owner is the heap and index the
 * node's slot; otherwise owner is null and index -1.
 */
public class HeapNode {
    public final long time;
    private Waiter owner;
    private int index = -1;

    public HeapNode(long time) {
        this.time = time;
    }

    public final Waiter getOwner() {
        return owner;
    }

    public final void setOwner(Waiter owner) {
        this.owner = owner;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Earlier times order first, and equal times compare as 0, so ties are not broken here.
     */
    public int compareTo(HeapNode other) {
        return Long.compare(time, other.time);
    }
}
