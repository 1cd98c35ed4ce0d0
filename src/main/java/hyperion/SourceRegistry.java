package hyperion;

/**
 * The second protocol-buffer copy's shared registry; reading INSTANCE loads that copy.
 */
public final class SourceRegistry {
    public static final SourceRegistry INSTANCE = new SourceRegistry();

    private SourceRegistry() {
    }
}
