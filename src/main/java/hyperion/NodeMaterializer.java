/*
 * A static hook that resolves a modifier against a host; here it returns its input unchanged.
 */
package hyperion;

public abstract class NodeMaterializer {
    /**
     * Resolves a modifier for the host. This runtime has no elements that need the host to be
     * built, so every chain is already final and is returned as it is.
     */
    public static Node materialize(Host host, Node modifier) {
        return modifier;
    }
}
