/*
 * Builds modifier chains as a binary tree of Nodes. then joins two modifiers into a new Node and
 * skips EMPTY on either side. equals and hashCode compare chains part by part.
 */
package hyperion;

/** A modifier: EMPTY, one element (a subclass), or outer followed by inner. */
public class Node implements UiModifier {
    /**
     * EMPTY has null outer and inner, and then recognizes it only by identity.
     */
    public static final Node EMPTY = new Node(null, null);
    public final UiModifier outer;
    public final UiModifier inner;

    public Node(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    protected Node() {
        this(null, null);
    }

    @Override
    public Node then(UiModifier other) {
        // a.then(EMPTY) returns a, and EMPTY.then(b) returns b, so chains built only through then
        // never contain EMPTY.
        if (other == EMPTY) {
            return this;
        }
        // When this is EMPTY, other must be a Node, or the cast throws ClassCastException.
        return this == EMPTY ? (Node) other : new Node(this, other);
    }

    /** Chains are equal when their parts are; elements compare as their subclasses say. */
    @Override
    public boolean equals(Object o) {
        // Both classes must be exactly Node, so a chain never equals a single subclass element
        // even when their parts match.
        return o == this || o != null && o.getClass() == Node.class && getClass() == Node.class
                && java.util.Objects.equals(((Node) o).outer, outer) && java.util.Objects.equals(((Node) o).inner, inner);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(outer, inner);
    }
}
