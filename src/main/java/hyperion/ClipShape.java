/*
 * A frame layout whose outline comes from a kind 1 ShapeOutlineProvider and clips all of its
 * children, because clipToOutline is on.
 */
package hyperion;

import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * A frame that clips its children to a rounded rectangle: bounds and radius, through a
 * ShapeOutlineProvider of kind 1. Changing them needs a relayout (TaggedCallback kind 1).
 */
public class ClipShape extends FrameLayout {
    public final Rect bounds = new Rect();
    public float radius;

    public ClipShape(android.content.Context context) {
        super(context);
        setOutlineProvider(new ShapeOutlineProvider(this, 1));
        // Without this flag the outline does not clip the children.
        setClipToOutline(true);
    }
}
