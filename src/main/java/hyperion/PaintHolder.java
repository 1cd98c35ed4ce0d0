/*
 * Wraps an android Paint and offers setters for blend mode and colour filter.
 */
package hyperion;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/**
 * The paint a render layer is composited with. target is the android Paint.
 */
public final class PaintHolder {
    /**
     * Typed as Object, so each setter casts it back to Paint.
     */
    public final Object target;

    /**
     * The given Paint is kept, not copied, so changes made through the holder reach that Paint.
     */
    public PaintHolder(Paint paint) {
        this.target = paint;
    }

    /**
     * type is the ordinal of an android.graphics.BlendMode; 3 is SRC_OVER, plain drawing.
     */
    public void setBlendMode(int type) {
        ((Paint) target).setBlendMode(BlendMode.values()[type]);
    }

    /** Sets, or with null removes, the colour filter of the paint. */
    public void setColorFilter(ColorFilter filter) {
        ((Paint) target).setColorFilter(filter);
    }
}
