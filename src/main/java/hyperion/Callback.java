package hyperion;

/**
 * Listener interface with one method that takes an Event.
 */
public interface Callback {
    void onEvent(Event event);
}
