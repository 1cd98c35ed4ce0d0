/*
 * A text helper that treats missing text and whitespace-only text the same.
 */
package hyperion;

public final class Strings {
    /** True for null, empty, or whitespace-only text. */
    public static boolean isNullOrBlank(String s) {
        // For example, null, "" and " \t" give true, and " a " gives false.
        return s == null || s.isBlank();
    }
}
