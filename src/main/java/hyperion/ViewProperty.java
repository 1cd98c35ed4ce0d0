/*
 * Android Property adapter that lets an animator drive a Drawable's alpha by name; get and set
 * pass straight to getAlpha and setAlpha, boxing the int as Integer.
 */
package hyperion;

import android.graphics.drawable.Drawable;
import android.util.Property;

/** Animatable properties of the launcher's views and drawables. */
public final class ViewProperty extends Property<Drawable, Integer> {
    /** A drawable's alpha, 0 to 255. */
    public static final ViewProperty DRAWABLE_ALPHA = new ViewProperty("drawableAlpha");

    /**
     * Private, so DRAWABLE_ALPHA is the only instance.
     */
    private ViewProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public void set(Drawable drawable, Integer alpha) {
        drawable.setAlpha(alpha);
    }
}
