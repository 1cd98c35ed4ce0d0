/*
 * Holds the shared default DrawStyle: fill, with a stroke width of 0.
 */
package hyperion;

import android.graphics.Paint;

public abstract class DrawDefaults {
    /** The default draw style: filled. */
    public static final DrawStyle DEFAULT = new DrawStyle(Paint.Style.FILL, 0.0f);
}
