/*
 * Avoids writing a node property again when the value has not changed since the last write.
 */
package hyperion;

import java.util.Objects;

public abstract class NodeUpdater {
    /** Applies setter with value to the current node when inserting or when value differs from the stored one. */
    public static void set(Host host, NodeSetter setter, Object value) {
        // Objects.equals treats two nulls as equal. While inserting, the write always happens.
        if (host.inserting || !Objects.equals(host.rememberedValue(), value)) {
            if (host.inserting) {
                host.rememberedValue();
            }
            // The remembered value is updated before apply, so the next call compares against this
            // value.
            host.updateRememberedValue(value);
            host.apply(value, setter);
        }
    }
}
