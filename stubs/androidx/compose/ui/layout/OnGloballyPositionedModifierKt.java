// Stand-in for androidx.compose.ui.layout's placement-callback modifier (onGloballyPositioned):
// appends an element that hands the layout's position to a callback.
package androidx.compose.ui.layout;

import hyperion.ActionFunction;
import hyperion.Node;

public final class OnGloballyPositionedModifierKt {
    /** The element: callback receives the coordinates each time the node is placed. */
    public static final class PositionedElement extends Node {
        public final ActionFunction callback;

        public PositionedElement(ActionFunction callback) {
            this.callback = callback;
        }

        /** Same callback, same element: a node keeps its modifier when recomposed with it. */
        @Override
        public boolean equals(Object o) {
            return o instanceof PositionedElement e && e.callback == callback;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(callback);
        }
    }

    public static Node onGloballyPositioned(Node modifier, ActionFunction callback) {
        return modifier.then(new PositionedElement(callback));
    }
}
