/*
 * Wraps an observer callback so that its active flag follows the owner's lifecycle: it counts as
 * active at STARTED or later. On a state change, a DESTROYED owner causes the wrapper to be
 * removed from the registry's observer map, detached from the owner's lifecycle and marked
 * inactive. Otherwise the active flag is recomputed from the owner's current state.
 */
package hyperion;

public final class OwnerBoundObserver extends ObserverWrapper implements LifecycleObserver {
    public final LifecycleRegistry registry;
    public final Owner owner;

    public OwnerBoundObserver(LifecycleRegistry registry, Owner owner, ObserverCallback observerCallback) {
        super(registry, observerCallback);
        this.registry = registry;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner sourceOwner, Event event) {
        State currentState = owner.lifecycle.currentState;
        if (currentState == State.DESTROYED) {
            LifecycleRegistry.checkState("removeObserver");
            // The superclass observer is the key of the registry map; a null result means it was
            // already removed, so detach and deactivation are skipped.
            ObserverWrapper removed = (ObserverWrapper) this.registry.observers.remove(observer);
            if (removed != null) {
                removed.detach();
                removed.activeStateChanged(false);
            }
            return;
        }
        // Re-evaluate until the state stops changing during the callback.
        State lastState = null;
        while (lastState != currentState) {
            // Example: at STARTED this passes true; if that callback drops the owner to CREATED,
            // the loop runs again and passes false.
            activeStateChanged(isAttached());
            lastState = currentState;
            currentState = owner.lifecycle.currentState;
        }
    }

    @Override
    public final boolean isAttached() {
        return owner.lifecycle.currentState.isAtLeast(State.STARTED);
    }

    @Override
    public final boolean isOwnedBy(Owner owner) {
        return this.owner == owner;
    }

    @Override
    public final void detach() {
        owner.lifecycle.removeObserver(this);
    }
}
