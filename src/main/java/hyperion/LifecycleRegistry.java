/*
 * Keeps one owner's state and two separate groups of observers. LifecycleObservers in a private
 * list are called on every setCurrentState. ObserverWrapper entries in observers keep activeCount
 * up to date themselves through activeStateChanged.
 */
package hyperion;

import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a lifecycle's current state and tells its lifecycle observers of each change. observers
 * maps each registered ObserverCallback to its ObserverWrapper; activeCount counts the active ones.
 */
public class LifecycleRegistry {
    public final LifecycleOwner owner;
    /**
     * Stays INITIALIZED until setCurrentState is first called.
     */
    public State currentState = State.INITIALIZED;
    /**
     * A LinkedHashMap, so iterating it follows registration order.
     */
    public final Map<ObserverCallback, ObserverWrapper> observers = new LinkedHashMap<>();
    /**
     * In the shown code only ObserverWrapper.activeStateChanged changes this, by +1 or -1 per real
     * transition.
     */
    public int activeCount;
    private final List<LifecycleObserver> lifecycleObservers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Observers may only be changed on the main thread. */
    public static void checkState(String method) {
        // A thread without a Looper gets null from myLooper, which also differs from the main
        // Looper, so it fails as well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    public void addObserver(LifecycleObserver observer) {
        // Duplicates are allowed: an observer added twice is called twice per change.
        lifecycleObservers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        // Removes only the first matching entry.
        lifecycleObservers.remove(observer);
    }

    /**
     * Sets the state, then calls every observer registered at that moment (one may remove itself
     * meanwhile). Observers read the new state from the registry, so no event object is passed.
     */
    public void setCurrentState(State state) {
        currentState = state;
        // Iterating a copy prevents a ConcurrentModificationException when a callback adds or
        // removes observers. An observer added during a callback is first called on the next
        // change.
        for (LifecycleObserver observer : new ArrayList<>(lifecycleObservers)) {
            observer.onStateChanged(owner, null);
        }
    }
}
