/*
 * A mutable box for a Mode; mode may be reassigned or set to null.
 */
package hyperion;

/** Holds the current mode. */
public final class ModeWrapper {
    public Mode mode;

    public ModeWrapper(Mode mode) {
        this.mode = mode;
    }
}
