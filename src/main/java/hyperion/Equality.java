package hyperion;

import java.util.Objects;

public abstract class Equality {
    /** Null-safe equals. */
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Throws IllegalArgumentException with message when condition is false. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
