/*
 * A static int minimum that delegates to Math.min.
 */
package hyperion;

/** Number functions referred to by MinTransform. */
public final class MathFunctions {
    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
