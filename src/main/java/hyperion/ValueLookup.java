/*
 * Maps an unbounded long index onto a power-of-two array by masking, e.g. length 8, index 10 reads
 * slot 2.
 */
package hyperion;

public abstract class ValueLookup {
    /** The entry of a power-of-two ring buffer at an ever-growing index. */
    public static Object valueAt(Object[] values, long index) {
        return values[(int) index & (values.length - 1)];
    }
}
