/*
 * Creates a new android RenderNode named "DisplayListLayer" on every call.
 */
package hyperion;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {
    public static RenderNode create() {
        return new RenderNode("DisplayListLayer");
    }
}
