/*
 * The base for per-callback wrappers. activeStateChanged is the single place that flips active,
 * updates the registry's activeCount and notifies the callback, in that order.
 */
package hyperion;

/**
 * Wraps an ObserverCallback registered in a LifecycleRegistry's observers. The subclass says when
 * it should be active; activeStateChanged passes each change on to the callback and keeps the
 * registry's count of active observers.
 */
public abstract class ObserverWrapper {
    public final LifecycleRegistry liveData;
    public final ObserverCallback observer;
    public boolean active;

    public ObserverWrapper(LifecycleRegistry liveData, ObserverCallback observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean isAttached();

    /**
     * Returns false unless a subclass overrides it; detach below also does nothing by default.
     */
    public boolean isOwnedBy(Owner owner) {
        return false;
    }

    public void detach() {
    }

    public void activeStateChanged(boolean active) {
        // A repeated call with the same value returns here, so one transition never changes the
        // count twice.
        if (active == this.active) {
            return;
        }
        this.active = active;
        // The count changes before the callback runs, so the callback already sees the updated
        // activeCount.
        liveData.activeCount += active ? 1 : -1;
        observer.onActiveChanged(active);
    }
}
