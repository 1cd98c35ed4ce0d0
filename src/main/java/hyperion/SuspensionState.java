/*
 * Holds one mutable flag that a ResumeTask reads to decide how to finish its Suspension.
 */
package hyperion;

/** Whether a Suspension may complete normally when its ResumeTask runs. */
public final class SuspensionState {
    public boolean enabled;

    public SuspensionState(boolean enabled) {
        this.enabled = enabled;
    }
}
