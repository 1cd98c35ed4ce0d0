/*
 * Immutable holder of four edges set once in the constructor; width is right - left and height is
 * bottom - top.
 */
package hyperion;

/** Editor bounds in window pixels, as the input method's cursor-anchor info reports them. */
public final class BoundsSource {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsSource(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
