/*
 * Turns a four-argument function call into a clip on a layer. The four numbers become a Rect,
 * which is passed with the owner's layer handle and this action's index to the owner's clip host.
 */
package hyperion;

import android.graphics.Rect;

public final class ClipRectAction extends FunctionBase implements Function4 {
    public final LayerCanvasHost owner;
    public final int index;

    public ClipRectAction(LayerCanvasHost owner, int index) {
        super(4);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Each argument must be a Number, and intValue drops any fraction.
        int left = ((Number) o).intValue();
        int top = ((Number) o1).intValue();
        int right = ((Number) o2).intValue();
        int bottom = ((Number) o3).intValue();
        Rect rect = new Rect(left, top, right, bottom);
        owner.clipHost.clipLayer(owner.layerHandle, index, rect);
        return Unit.INSTANCE;
    }
}
