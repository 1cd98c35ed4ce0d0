/*
 * A DrawStyle that outlines its shape with the given line width.
 */
package hyperion;

import android.graphics.Paint;

/** Outline drawing with a line of width pixels. */
public final class Stroke extends DrawStyle {
    public Stroke(float width) {
        super(Paint.Style.STROKE, width);
    }
}
