/*
 * Gives a view a rounded-rectangle outline, and kind picks how the shape is read from the holder.
 */
package hyperion;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider
{
    public final ViewGroup holder;
    public final int kind;

    public ShapeOutlineProvider(final ViewGroup holder, final int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        // Any nonzero kind reads the holder as a ClipShape and uses its bounds and radius. Empty
        // bounds or a radius of zero or less gives an empty outline.
        if (this.kind != 0) {
            final ClipShape clipShape = (ClipShape)this.holder;
            final Rect bounds = clipShape.bounds;
            if (!bounds.isEmpty()) {
                final float radius = clipShape.radius;
                if (!(radius <= 0.0f)) {
                    outline.setRoundRect(bounds, radius);
                    return;
                }
            }
            outline.setEmpty();
        }
        else {
            // Kind 0 covers the whole view, from 0,0 to its width and height, using the holder's
            // radius.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((RadiusHolder)this.holder).radius);
        }
    }
}
