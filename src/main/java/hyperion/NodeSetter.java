/*
 * The callback NodeUpdater.set hands to the host to write a value.
 */
package hyperion;

/** Writes one property of a node. */
public interface NodeSetter {
    void set(UiNode node, Object value);
}
