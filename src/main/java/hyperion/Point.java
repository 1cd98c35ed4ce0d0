/*
 * Immutable pair of integer coordinates, x and y, fixed when the point is constructed.
 */
package hyperion;

/** An integer position. */
public final class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
