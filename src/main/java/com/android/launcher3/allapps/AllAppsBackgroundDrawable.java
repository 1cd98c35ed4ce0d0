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
    /** The drawable's alpha; KpqShIdqVPdLhwF7yq holds it. */
    public static final class State {
        public int KpqShIdqVPdLhwF7yq = 255;
    }

    public final State XE9PhTIQzKoB5E8dw19AKO1Crlu = new State();
    /** The running alpha animation, or null. */
    public ObjectAnimator KpqShIdqVPdLhwF7yq;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AllAppsBackgroundDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF9E9E9E);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        paint.setAlpha(XE9PhTIQzKoB5E8dw19AKO1Crlu.KpqShIdqVPdLhwF7yq);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 6f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        XE9PhTIQzKoB5E8dw19AKO1Crlu.KpqShIdqVPdLhwF7yq = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return XE9PhTIQzKoB5E8dw19AKO1Crlu.KpqShIdqVPdLhwF7yq;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
