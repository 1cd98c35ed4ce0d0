/*
 * Fixed-capacity ring buffer of emitted values, backed by an array whose length is a power of two
 * so indexes wrap with a mask.
 */
package hyperion;

/**
 * A ring buffer of emitted values keeping the last `replay + extra` ones (at least one). start is
 * the index of the oldest value kept, position() where reading begins, offset how many are kept,
 * so the newest sits at start + (position() + offset - start) - 1.
 */
public class RangedValue {
    public Object[] values;
    public long start;
    public int offset;
    public final int capacity;

    /** Starts holding initial. */
    public RangedValue(int initial, int replay, int extra) {
        capacity = Math.max(1, replay + extra);
        // highestOneBit(capacity * 2 - 1) is the smallest power of two that is at least capacity:
        // capacity 3 gives highestOneBit(5) = 4, and capacity 4 gives highestOneBit(7) = 4.
        values = new Object[Integer.highestOneBit(capacity * 2 - 1)];
        update(initial);
    }

    public final long position() {
        return start;
    }

    /** Emits value; when full the oldest value is dropped. */
    public final void update(Object value) {
        // Writes at start + offset wrapped by the mask; when offset already equals capacity the
        // window slides (start++), dropping the oldest value, otherwise the window grows by one.
        values[(int) (start + offset) & (values.length - 1)] = value;
        if (offset == capacity) {
            start++;
        } else {
            offset++;
        }
    }
}
