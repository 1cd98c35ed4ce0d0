/*
 * Sets the clip rectangle on the render node of one layer, chosen by its index in the handle's
 * layers.
 */
package hyperion;

import android.graphics.Rect;

public final class ClipDispatcher {
    /** Clips the layer at index of handle to rect, in the layer's own coordinates. */
    public void clipLayer(LayerHandle handle, int index, Rect rect) {
        handle.layers.get(index).renderNode.setClipRect(rect);
    }
}
