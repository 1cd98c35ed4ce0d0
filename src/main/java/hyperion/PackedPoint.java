/*
 * An immutable packed pair; Mapping maps one to another.
 */
package hyperion;

/** Two ints in one long: x high, y low. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
