/*
 * Collects cache entries in insertion order, together with a maxSize. current() returns the live
 * map itself, so changes made through it show here.
 */
package hyperion;

import java.util.LinkedHashMap;

/** Builds a size-limited cache: the entries so far and the maximum size. */
public final class Builder {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public long maxSize;

    public LinkedHashMap<Object, Object> current() {
        return entries;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }
}
