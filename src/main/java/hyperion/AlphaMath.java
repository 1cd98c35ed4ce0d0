package hyperion;

/**
 * Rounds and clamps a float alpha into a paint's integer range.
 */
public final class AlphaMath {
    /** alpha rounded to the nearest whole value within 0..255 (e.g. 127.5f gives 128). */
    public static int clamp(float alpha) {
        return Math.max(0, Math.min(255, Math.round(alpha)));
    }
}
