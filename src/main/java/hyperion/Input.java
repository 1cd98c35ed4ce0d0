/*
 * Converts between dp and pixels using the density, and passes itself to ViewUtils for sp
 * conversion.
 */
package hyperion;

/** Screen density (pixels per dp) and the user's font scale. */
public final class Input {
    public final float density;
    public final float fontScale;

    public Input(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getFontScale() {
        return fontScale;
    }

    /** dp to pixels. */
    public float toPx(float dp) {
        // For example, 8 dp at density 2.5 is 20 px.
        return dp * density;
    }

    /** Pixels to dp. */
    public float toDp(float px) {
        // For example, 20 px at density 2.5 is 8 dp.
        return px / density;
    }

    /** A packed sp value in dp, scaled as the font scale says (see ViewUtils.toPixels). */
    public float spToDp(long packed) {
        return ViewUtils.toPixels(packed, this);
    }
}
