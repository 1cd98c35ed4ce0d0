package hyperion;

public abstract class IntCodec {
    /** ChangeFlags.update under the name restart lambdas use. */
    public static int updateFlags(int flags) {
        return ChangeFlags.update(flags);
    }

    public static int encode(int flags) {
        return ChangeFlags.update(flags);
    }

    /** Packs value's float bits in the low 32 bits with the unit type in the high bits. */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
