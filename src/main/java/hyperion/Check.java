/*
 * Compares two long values for exact equality with the primitive == operator.
 */
package hyperion;

public abstract class Check {
    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
