/*
 * Load phases; START is the only constant, and PhaseHolder stores one or null.
 */
package hyperion;

/** Phases of the launcher's loading. */
public enum LoadPhase {
    START
}
