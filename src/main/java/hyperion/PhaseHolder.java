/*
 * A mutable holder whose setter replaces the stored LoadPhase.
 */
package hyperion;

/** The launcher's current load phase; null before any was set. */
public final class PhaseHolder {
    public LoadPhase phase;

    public void setPhase(LoadPhase phase) {
        this.phase = phase;
    }
}
