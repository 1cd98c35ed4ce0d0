/*
 * Suspends until a SearchEvents has a value. It returns at once if one is already there. Otherwise
 * it registers a one-shot listener that removes itself and resumes with the first published value.
 */
package hyperion

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/** Waits for the launcher's colour events (SearchEvents). */
object EventAwaiter {
    /**
     * The event's current value when it has one; otherwise suspends until the next publish and
     * returns that value.
     */
    suspend fun await(event: SearchEvents): Any? {
        if (event.hasValue) {
            return event.value
        }
        return suspendCancellableCoroutine { cont ->
            val done = AtomicBoolean()
            val listener = object : ActionFunction {
                override fun apply(value: Any?): Any? {
                    // The listener removes itself first, so it fires at most once for each
                    // registration.
                    event.removeListener(this)
                    // Only the first value resumes; a later publish finds the flag set.
                    if (done.compareAndSet(false, true) && cont.isActive) {
                        cont.resume(value)
                    }
                    return Unit.INSTANCE
                }
            }
            event.addListener(listener)
            // Cancelling the waiting coroutine unregisters the listener, so it does not stay
            // attached to the event.
            cont.invokeOnCancellation { event.removeListener(listener) }
            // A publish between the check above and addListener would otherwise be missed.
            if (event.hasValue) {
                listener.apply(event.value)
            }
        }
    }
}
