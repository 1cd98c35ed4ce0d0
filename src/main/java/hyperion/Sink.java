/*
 * Collects events in a list and, on flush, passes them in order to the next Chain link. The list
 * is then emptied whether or not there was a link.
 */
package hyperion;

import java.util.ArrayList;
import java.util.List;

/** Buffers events until a flush sends them to next. */
public final class Sink {
    public Chain next;
    public final ArrayList<Event> buffer = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so events the caller adds here are sent on the next
     * flush.
     */
    public List<Event> getBuffer() {
        return buffer;
    }

    /**
     * Sends event (if not null) after the buffered events to next, then empties the buffer.
     * Without a next link the events are dropped.
     */
    public void flush(Event event, List<Event> events) {
        if (event != null) {
            // The extra event goes last, so it reaches next after everything already buffered.
            events.add(event);
        }
        if (next != null) {
            for (Event e : events) {
                next.handle(e);
            }
        }
        // The list passed in is cleared, which empties the buffer when the caller passes
        // getBuffer().
        events.clear();
    }
}
