/*
 * Keeps an ordered set as a map from each element to the one after it, with its size fixed when
 * the table is built.
 */
package hyperion;

import java.util.Collections;
import java.util.Map;

/** The links of an ordered set: each element mapped to the element after it (the last to Unspecified.INSTANCE). */
public final class Table {
    /**
     * The shared empty table wraps an immutable empty map.
     */
    public static final Table EMPTY = new Table(Collections.emptyMap());
    public final Map next;
    public final int count;

    public Table(Map next) {
        this.next = next;
        // The size is read once, so count matches next only while the map is not changed
        // afterwards.
        this.count = next.size();
    }

    public boolean containsKey(Object key) {
        return next.containsKey(key);
    }
}
