/*
 * A tree node that the composer fills with child nodes, a layout policy, locals, a key hash and a
 * modifier.
 */
package hyperion;

import java.util.ArrayList;

/** A layout node the composer creates: its children and what the setters in Defaults gave it. */
public final class UiNode {
    public final ArrayList<UiNode> children = new ArrayList<>();
    public Layout policy;
    public androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals;
    public int keyHash;
    /**
     * Starts as Node.EMPTY, never null, so readers need no null check.
     */
    public Node modifier = Node.EMPTY;
}
