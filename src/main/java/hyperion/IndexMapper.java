/*
 * Two unrelated static helpers: one starts a string builder from three parts, the other checks
 * whether a back callback can use the platform dispatcher.
 */
package hyperion;

import android.os.Build;

public final class IndexMapper {
    private IndexMapper() {
    }

    /** A builder holding the three parts in order, for the caller to append more. */
    public static StringBuilder format(String first, String second, String third) {
        // A null part appends the text "null", as StringBuilder.append(String) does.
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Whether a back callback can go to the platform's back dispatcher: there is one, and the
     * platform has OnBackInvokedDispatcher (API 33).
     */
    public static boolean isSupported(Object backCallback) {
        return backCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
