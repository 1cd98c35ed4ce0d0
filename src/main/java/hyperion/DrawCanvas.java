/*
 * A canvas abstraction for transforms, save and restore, and clipping by rect or region, so
 * drawing code does not depend on the android Canvas directly.
 */
package hyperion;

/** The canvas operations drawing code uses; RecordingWrapper hands them to an android Canvas. */
public interface DrawCanvas {
    /** clipOp 0 cuts the rect out of the clip, 1 intersects the clip with it. */
    void clipRect(float left, float top, float right, float bottom, int clipOp);
    void translate(float dx, float dy);
    void scale(float sx, float sy);
    void rotate(float degrees);
    void save();
    void restore();
    void clip(ClipRegion region);
}
