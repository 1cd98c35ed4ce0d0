/*
 * Immutable holder that pairs a raw list of pointer changes with the event object they came with;
 * both references are stored exactly as passed.
 */
package hyperion;

import java.util.List;

/** A pointer event: the pointer changes it carries and the internal event it came from, if any. */
public final class PointerEventData {
    public final List changes;
    public final Object internalEvent;

    public PointerEventData(List changes, Object internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }
}
