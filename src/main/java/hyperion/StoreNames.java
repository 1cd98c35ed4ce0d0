package hyperion;

/** Names of the launcher's two preference data stores (files datastore/<name>.preferences_pb). */
public final class StoreNames {
    /** The settings store (DataStoreFileProvider kind 0). */
    public static final String dataStoreName = "launcher_settings";
    /** The store for everything else (any other kind). */
    public static final String defaultStoreName = "launcher_default";
}
