/*
 * Fixed set of colour channels, each a simple publish/subscribe cell: publish stores the value and
 * sets hasValue, then calls the listeners present at that moment on the calling thread. Listeners
 * run synchronously, so a slow listener delays publish.
 */
package hyperion;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The launcher's colour events. Each constant holds the last colour published to it (an Integer)
 * and the actions to call when a new one is published. PRIMARY and SECONDARY colour the all-apps
 * search field (cursor and text); first to fifth are the theme colours the shade settings await.
 */
public final class SearchEvents {
    public static final SearchEvents PRIMARY = new SearchEvents();
    public static final SearchEvents SECONDARY = new SearchEvents();
    public static final SearchEvents first = new SearchEvents();
    public static final SearchEvents second = new SearchEvents();
    public static final SearchEvents third = new SearchEvents();
    public static final SearchEvents fourth = new SearchEvents();
    public static final SearchEvents fifth = new SearchEvents();

    /** The last published value; meaningful only once hasValue is set. */
    public volatile Object value;
    public volatile boolean hasValue;
    public final CopyOnWriteArrayList<ActionFunction> listeners = new CopyOnWriteArrayList<>();

    /** Stores the value, then calls every listener with it. */
    public void publish(Object newValue) {
        // value is written before hasValue, so through volatile ordering a reader that sees
        // hasValue true also sees this value or a later one.
        value = newValue;
        hasValue = true;
        // CopyOnWriteArrayList iterates over a snapshot, so a listener added or removed during
        // publish does not change this round, and no ConcurrentModificationException can occur.
        for (ActionFunction listener : listeners) {
            listener.apply(newValue);
        }
    }

    /**
     * Adding a listener does not deliver the earlier published value, and adding the same listener
     * twice makes it run twice.
     */
    public void addListener(ActionFunction listener) {
        listeners.add(listener);
    }

    public void removeListener(ActionFunction listener) {
        listeners.remove(listener);
    }
}
