/*
 * Sets up a Paint so that a shape can be drawn with it.
 */
package hyperion;

import android.graphics.Paint;

/** What a shape is filled with. */
public interface Brush {
    void applyTo(Paint paint);
}
