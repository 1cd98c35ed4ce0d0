/*
 * Holds a framework PathEffect that ShapeStateDrawable sets on its stroke paint.
 */
package hyperion;

import android.graphics.PathEffect;

/** An effect on the shape's outline, such as dashes, applied to its stroke. */
public final class ShapeEffect {
    /**
     * ShapeStateDrawable passes this straight to setPathEffect, so a null here draws a plain
     * stroke.
     */
    public final PathEffect pathEffect;

    public ShapeEffect(PathEffect pathEffect) {
        this.pathEffect = pathEffect;
    }
}
