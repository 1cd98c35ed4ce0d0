// Stand-in for androidx.compose.runtime.internal's persistent composition-local map: the locals a
// node is created with. Immutable; with() returns a copy holding one more entry.
package androidx.compose.runtime.internal;

import java.util.HashMap;
import java.util.Map;

public final class oMA4gGnOAl4u1ESXADBjrGz {
    public static final oMA4gGnOAl4u1ESXADBjrGz EMPTY = new oMA4gGnOAl4u1ESXADBjrGz(new HashMap<>());
    public final Map<Object, Object> values;

    public oMA4gGnOAl4u1ESXADBjrGz(Map<Object, Object> values) {
        this.values = values;
    }

    public oMA4gGnOAl4u1ESXADBjrGz with(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new oMA4gGnOAl4u1ESXADBjrGz(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof oMA4gGnOAl4u1ESXADBjrGz && ((oMA4gGnOAl4u1ESXADBjrGz) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
