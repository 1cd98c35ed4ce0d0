/*
 * Shares one list of entries among threads by swapping a new list in under LOCK instead of
 * changing the old one.
 */
package hyperion;

import java.util.Collections;
import java.util.List;

/**
 * The shared entries. items is never changed in place: writers build a new list under LOCK and
 * swap it in, so a reader that took the old list keeps a stable one.
 */
public final class Store {
    public static final Object LOCK = new Object();
    /**
     * Volatile, so a reader always sees a fully built list after a swap. The empty list at the
     * start means readers never get null.
     */
    public static volatile List<Object> items = Collections.emptyList();

    private Store() {
    }
}
