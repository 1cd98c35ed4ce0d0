package hyperion;

/** A coroutine context kept across a suspension (SuspendOwnerContinuation.context). */
public interface CoroutineContextHolder {
}
