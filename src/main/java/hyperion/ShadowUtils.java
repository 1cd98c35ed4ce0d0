/*
 * Clears any render effect left on a RenderNode before it is drawn.
 */
package hyperion;

import android.graphics.RenderNode;

public abstract class ShadowUtils {
    /** The layer carries no render effect of its own, so any effect left on the node is cleared. */
    public static void applyEffect(RenderNode node) {
        node.setRenderEffect(null);
    }
}
