/*
 * Shared constants: a constructor reference that makes UiNode objects, and setters that each store
 * one property on a node.
 */
package hyperion;

import java.util.Collections;
import java.util.List;

/** The layout node factory and its property setters, plus the empty pointer change list. */
public abstract class Defaults {
    public static final Item CONSTRUCTOR = UiNode::new;
    /**
     * The value is cast to the property's type, so a value of the wrong type throws
     * ClassCastException.
     */
    public static final NodeSetter SET_POLICY = (node, value) -> node.policy = (Layout) value;
    public static final NodeSetter SET_LOCALS = (node, value) ->
            node.locals = (androidx.compose.runtime.internal.PersistentCompositionLocalHashMap) value;
    public static final NodeSetter SET_KEY_HASH = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter SET_NODE = (node, value) -> node.modifier = (Node) value;
    /**
     * A raw-typed, immutable empty list, shared so that no new list is made each time.
     */
    public static final List EMPTY = Collections.emptyList();
}
