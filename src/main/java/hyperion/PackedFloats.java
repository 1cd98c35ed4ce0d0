/*
 * Packs two floats into one long using their raw IEEE bit patterns, and unpacks them again.
 */
package hyperion;

/** Two floats in one long: the first in the high 32 bits, the second in the low 32. */
public abstract class PackedFloats {
    public static float high(long packed) {
        // The cast to int drops the sign bits that the arithmetic shift copies in.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float high, float low) {
        // Without the mask, a negative low float would fill the high half with ones. For example,
        // pack(1f, -1f) keeps 0x3F800000 above 0xBF800000.
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xffffffffL);
    }
}
