/*
 * LifecycleRegistry.setCurrentState calls this callback, always with a null event.
 */
package hyperion;

/** Told by a LifecycleRegistry each time its state changes. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Event event);
}
