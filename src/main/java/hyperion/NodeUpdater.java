package hyperion;

public abstract class NodeUpdater {
    /** Applies setter with value to the current node when inserting or when value differs from the stored one. */
    public static void set(Host host, NodeSetter setter, Object value) {
        if (host.inserting || !Equality.isEqual(host.rememberedValue(), value)) {
            if (host.inserting) {
                host.rememberedValue();
            }
            host.updateRememberedValue(value);
            host.apply(value, setter);
        }
    }
}
