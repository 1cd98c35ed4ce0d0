package hyperion;

/** A coroutine scope kept across a suspension (SuspendOwnerContinuation.scope). */
public interface CoroutineScopeHolder {
}
