/*
 * Computes one axis of a box placed inside another, mirrored for right-to-left layouts.
 */
package hyperion;

public abstract class Packing {
    /**
     * One coordinate of a box of size inner placed at position inside outer. Right-to-left mirrors
     * it, so the box keeps its distance from the opposite edge: e.g. position 10, inner 30, outer
     * 100 gives 60.
     */
    public static int pack(int position, int inner, int outer, boolean leftToRight) {
        // No clamping is done: an inner larger than outer gives a negative coordinate.
        return leftToRight ? position : outer - position - inner;
    }
}
