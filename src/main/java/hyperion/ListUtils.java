/*
 * Gives an element count without iterating: exact for any Collection, the caller's fallback for
 * anything else.
 */
package hyperion;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    /** The size of iterable when it knows it (a Collection), else fallback. */
    public static int sizeHint(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}
