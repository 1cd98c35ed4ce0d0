// Stand-in for androidx.compose.runtime.internal's persistent composition-local map: the locals a
// node is created with. Immutable; with() returns a copy holding one more entry.
package androidx.compose.runtime.internal;

import java.util.HashMap;
import java.util.Map;

public final class PersistentCompositionLocalHashMap {
    public static final PersistentCompositionLocalHashMap EMPTY = new PersistentCompositionLocalHashMap(new HashMap<>());
    public final Map<Object, Object> values;

    public PersistentCompositionLocalHashMap(Map<Object, Object> values) {
        this.values = values;
    }

    public PersistentCompositionLocalHashMap with(Object key, Object value) {
        // Copies every entry on each call, where Compose's persistent map shares unchanged
        // structure between versions.
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new PersistentCompositionLocalHashMap(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersistentCompositionLocalHashMap && ((PersistentCompositionLocalHashMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
