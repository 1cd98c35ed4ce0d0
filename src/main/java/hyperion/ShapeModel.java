/*
 * Describes a rounded rectangle by one corner radius and appends it to a framework Path.
 */
package hyperion;

import android.graphics.RectF;

/** The outline of a shape: a rectangle whose corners are rounded by cornerSize. */
public final class ShapeModel {
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    /** Adds the outline, fitted to bounds, to path. */
    public void addTo(android.graphics.Path path, RectF bounds) {
        // Both corner radii are cornerSize, and the outline runs clockwise. The rectangle is
        // appended, so a caller that wants only this outline resets the path first.
        path.addRoundRect(bounds, cornerSize, cornerSize, android.graphics.Path.Direction.CW);
    }
}
