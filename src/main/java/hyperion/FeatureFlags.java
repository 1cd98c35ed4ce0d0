package hyperion;

/**
 * Switches read once at start-up from system properties. enabled (property
 * "hyperion.featureFlags") makes ErrorStatus leave its shared instances unset.
 */
public final class FeatureFlags {
    public static final boolean enabled = Boolean.getBoolean("hyperion.featureFlags");
}
