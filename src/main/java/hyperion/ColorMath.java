/*
 * Helpers for packed ARGB ints: replace the alpha byte of a colour, or multiply two colours
 * channel by channel.
 */
package hyperion;

import android.graphics.Color;

/** ARGB colour arithmetic on packed ints. */
public final class ColorMath {
    /** color with its alpha replaced by alpha (0..255). */
    public static int blend(int color, int alpha) {
        // The mask clears the old alpha before the new one is shifted in. Example:
        // blend(0x80FF0000, 0x40) gives 0x40FF0000.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /**
     * color multiplied channel by channel by factor (each channel of factor as a fraction of 255),
     * e.g. scaling a colour by itself darkens its mid tones.
     */
    public static int scale(int color, int factor) {
        // Integer division truncates. Example: a channel of 200 scaled by 128 gives 200 * 128 /
        // 255 = 100.
        return Color.argb(
                Color.alpha(color) * Color.alpha(factor) / 255,
                Color.red(color) * Color.red(factor) / 255,
                Color.green(color) * Color.green(factor) / 255,
                Color.blue(color) * Color.blue(factor) / 255);
    }
}
