/*
 * An immutable pair of item positions; the constructor does not check their order.
 */
package hyperion;

/** Items start to end. */
public final class ItemRange {
    public final int start;
    public final int end;

    public ItemRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
