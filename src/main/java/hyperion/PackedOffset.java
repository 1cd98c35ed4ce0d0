/*
 * An immutable holder that types a packed integer x/y long as an offset.
 */
package hyperion;

/** An integer offset, x in the high 32 bits and y in the low 32. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
