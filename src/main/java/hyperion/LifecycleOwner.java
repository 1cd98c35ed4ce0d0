package hyperion;

/** Something with a lifecycle; the source passed to LifecycleObserver.onStateChanged. */
public interface LifecycleOwner {
}
