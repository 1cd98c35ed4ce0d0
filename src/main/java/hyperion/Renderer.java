/*
 * Drawing target that reports a packed extent and fills rounded rectangles with a Region brush.
 */
package hyperion;

/** Draws rounded rectangles within an extent (packed width high, height low). */
public interface Renderer {
    long getExtent();

    /** A rectangle at topLeft of size with corner radii cornerRadius (x high, y low), at alpha. */
    void drawArea(Region brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style);
}
