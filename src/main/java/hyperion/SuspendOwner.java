/*
 * A suspending operation that a continuation calls again each time it resumes.
 */
package hyperion;

/**
 * A suspending call that SuspendOwnerContinuation re-enters. Returns its result, or
 * BaseContinuation.SUSPENDED when it suspended.
 */
public interface SuspendOwner {
    Object execute(Object argument, int flags, BaseContinuation continuation);
}
