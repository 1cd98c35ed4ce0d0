/*
 * Stores a hash in a composer slot, then sets a value on the current node.
 */
package hyperion;

public abstract class KeyHashUpdater {
    /** Stores hash in the slot the caller just compared and applies value with setter to the node. */
    public static void update(int value, Host host, int hash, NodeSetter setter) {
        // While inserting, a fresh slot is read first so there is one to overwrite.
        if (host.inserting) {
            host.rememberedValue();
        }
        host.updateRememberedValue(hash);
        host.apply(value, setter);
    }
}
