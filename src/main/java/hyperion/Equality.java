/*
 * A static precondition check that throws an IllegalArgumentException carrying the given message.
 */
package hyperion;

public abstract class Equality {
    /** Throws IllegalArgumentException with message when condition is false. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
