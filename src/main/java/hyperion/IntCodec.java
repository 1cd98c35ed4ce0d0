/*
 * Packs a float's raw bits into the low half of a long tagged by type.
 */
package hyperion;

public abstract class IntCodec {
    /** Packs value's float bits in the low 32 bits with the unit type in the high bits. */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
