package hyperion;

/** A running job kept across a suspension (SuspendOwnerContinuation.job). */
public interface JobHandle {
}
