/*
 * Unpacks a text size stored as a long: a unit type in bits 32 to 39 and a float's bits in the low
 * 32.
 */
package hyperion;

/**
 * Packed text sizes: the unit type sits in bits 32 to 39 (0x1_0000_0000 for sp) and the value's
 * float bits in the low 32.
 */
public abstract class Sp {
    public static long type(long packed) {
        // The type is returned still shifted. For example, 0x1_4180_0000 gives 0x1_0000_0000,
        // which is compared with the shifted constant and not with 1.
        return packed & 0xFF_0000_0000L;
    }

    public static float value(long packed) {
        // The cast keeps only the low 32 bits. For 0x1_4180_0000, that is 0x4180_0000, which is
        // 16.0f.
        return Float.intBitsToFloat((int) packed);
    }
}
