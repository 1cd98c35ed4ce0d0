/*
 * Immutable placement record set once by the constructor; the gravity flags are held as given, and
 * the fill flags are independent for each axis.
 */
package hyperion;

/** Placement of a box: x, y, gravity flags, and whether it fills the width and height. */
public final class BoxSpec {
    public final int x;
    public final int y;
    public final int gravity;
    public final boolean fillWidth;
    public final boolean fillHeight;

    public BoxSpec(int x, int y, int gravity, boolean fillWidth, boolean fillHeight) {
        this.x = x;
        this.y = y;
        this.gravity = gravity;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }
}
