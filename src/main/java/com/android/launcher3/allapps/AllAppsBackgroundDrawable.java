/*
 * Draws a grey stroked circle centred in its bounds. Alpha is kept in a State object rather than
 * in the paint, and draw copies it into the paint each time. setAlpha therefore only changes the
 * state and asks for a redraw.
 */
package com.android.launcher3.allapps;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

/**
 * What the all-apps list shows behind an empty search result: a ring in the middle of the list,
 * drawn at the drawable's alpha.
 */
public class AllAppsBackgroundDrawable extends android.graphics.drawable.Drawable {
    /** The drawable's state: its alpha. */
    public static final class State {
        public int alpha = 255;
    }

    public final State state = new State();
    /** The running alpha animation, or null. */
    public ObjectAnimator alphaAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AllAppsBackgroundDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp converted to pixels, so it is 8 px at density 2.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF9E9E9E);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setAlpha(state.alpha);
        // The radius is a sixth of the shorter side, so bounds of 600x900 give a 100 px ring.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 6f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        // Redraws only if a callback is attached to this drawable; AllAppsRecyclerView accepts it
        // through verifyDrawable.
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return state.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the ring leaves the rest of the bounds undrawn and its alpha can
        // vary.
        return PixelFormat.TRANSLUCENT;
    }
}
