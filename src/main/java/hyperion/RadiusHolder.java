/*
 * Frame layout that installs a kind-0 ShapeOutlineProvider on itself and clips its drawing to that
 * outline from construction on.
 */
package hyperion;

import android.widget.FrameLayout;

/** A frame whose outline is a rounded rectangle of its full size (ShapeOutlineProvider kind 0). */
public class RadiusHolder extends FrameLayout {
    public float radius;

    public RadiusHolder(android.content.Context context) {
        super(context);
        setOutlineProvider(new ShapeOutlineProvider(this, 0));
        setClipToOutline(true);
    }
}
