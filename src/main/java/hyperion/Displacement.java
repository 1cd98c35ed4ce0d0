/*
 * Stores a packed offset and subtracts two packed values one half at a time.
 */
package hyperion;

/** A packed int offset (x high, y low) one placement is moved by against another. */
public final class Displacement {
    public final long value;

    public Displacement(long value) {
        this.value = value;
    }

    /** to minus from, per half. */
    public static long combine(long to, long from) {
        int x = (int) (to >> 32) - (int) (from >> 32);
        int y = (int) to - (int) from;
        // The mask keeps a negative y from filling the x half with sign bits. Example: (5, 2)
        // minus (3, 7) gives x 2 and y -5.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
