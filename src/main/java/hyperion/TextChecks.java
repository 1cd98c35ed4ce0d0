/*
 * Checks that text is present before it is used.
 */
package hyperion;

public abstract class TextChecks {
    /** Throws NullPointerException for a missing text. */
    public static void verify(String text) {
        // Only null is rejected: empty or blank text passes. The message of the exception is
        // "text".
        java.util.Objects.requireNonNull(text, "text");
    }
}
