/*
 * Holds one process-wide static switch that starts false until code sets it.
 */
package hyperion;

/** Switches read at start-up. enabled makes ErrorStatus leave its shared instances unset. */
public final class FeatureFlags {
    public static boolean enabled;
}
