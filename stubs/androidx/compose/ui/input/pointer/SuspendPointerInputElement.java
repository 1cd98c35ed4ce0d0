// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement: the modifier element
// pointerInput appends; it restarts its handler when a key changes, so keys and handler decide
// equality.
package androidx.compose.ui.input.pointer;

import hyperion.Node;
import java.util.Objects;

public final class SuspendPointerInputElement extends Node {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    /** defaults has a bit set per argument left at its default: 2 for key2, 4 for a key array. */
    public SuspendPointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        // Bit 4 is ignored and no key array is kept, unlike Compose, whose element also compares
        // its keys array.
        this.key2 = (defaults & 2) != 0 ? null : key2;
        this.handler = handler;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SuspendPointerInputElement e && Objects.equals(e.key1, key1)
                && Objects.equals(e.key2, key2) && e.handler == handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, handler);
    }
}
