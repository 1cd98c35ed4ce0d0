/*
 * Derives one length from a size packed into a long, ignoring the signs of both sides.
 */
package hyperion;

public abstract class Halves {
    /** The smaller side of a packed size, e.g. 100x40 gives 40. */
    public static float dimension(long size) {
        return Math.min(Math.abs(PackedFloats.high(size)), Math.abs(PackedFloats.low(size)));
    }
}
