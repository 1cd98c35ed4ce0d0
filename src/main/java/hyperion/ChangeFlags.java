package hyperion;

/**
 * Rewrites packed change bits for a restart using masks for the low and high bit of each field:
 * field 0b010 gives low 0 and high 0b010, so the result is 0b001.
 */
public abstract class ChangeFlags {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /**
     * Change flags hold three bits per argument after the force bit. A body restarted with the
     * same arguments sees them as unchanged: "different" (0b010) becomes "same" (0b001), while
     * "same" and "static" (0b011) stay.
     */
    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }
}
