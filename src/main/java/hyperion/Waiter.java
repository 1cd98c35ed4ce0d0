package hyperion;

/** The queue timed tasks wait in; a HeapNode's owner while it is queued (BinaryHeap is one). */
public interface Waiter {
}
