/*
 * A single hook that sets up a Paint before a shape is drawn.
 */
package hyperion;

import android.graphics.Paint;

/** How a shape is drawn: filled or stroked. */
public interface Effect {
    void applyTo(Paint paint);
}
