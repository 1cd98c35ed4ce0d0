/*
 * Passes an Event to the next handler in a chain.
 */
package hyperion;

/** A link that events are passed on to. */
public interface Chain {
    void handle(Event event);
}
