package hyperion;

/** A dispatcher kept across a suspension (SuspendOwnerContinuation.dispatcher). */
public interface DispatcherHolder {
}
