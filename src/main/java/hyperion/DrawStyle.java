/*
 * Applies a paint style and a stroke width to a Paint.
 */
package hyperion;

import android.graphics.Paint;

/** A draw style: the paint style and, for strokes, the line width. */
public class DrawStyle implements Effect {
    public final Paint.Style style;
    public final float width;

    public DrawStyle(Paint.Style style, float width) {
        this.style = style;
        this.width = width;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(style);
        // The width is set even for a fill, where Paint ignores it, and this also replaces a width
        // left by an earlier style.
        paint.setStrokeWidth(width);
    }
}
