package hyperion;

import android.graphics.Canvas;

/**
 * Draws onto a given Android Canvas and returns nothing.
 */
public interface CanvasCallback {
    void draw(Canvas canvas);
}
