/*
 * Draws a rounded, insettable shape whose settings live in a shared ShapeConstantState, as a fill,
 * a stroke or both. Fill and stroke outlines are cached in two Paths and rebuilt only when their
 * dirty flags are set. onBoundsChange sets both flags, and draw clears each flag as it rebuilds
 * that path. On each draw, tint, colour, gradient and alpha are re-applied from the state and the
 * current drawable state, so state changes show without rebuilding paths. The drawable's own alpha
 * and colour filter act on top of the state's values.
 */
package hyperion;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws the shape of a shared ShapeConstantState. The fill and stroke paths are rebuilt from the
 * state when marked dirty or when the bounds change.
 */
public final class ShapeStateDrawable extends Drawable {
    public final ShapeConstantState state;
    /**
     * The paths are cached, so a change to the state's shape, inset or stroke width shows only
     * after these flags are set.
     */
    public boolean pathDirty;
    public boolean strokePathDirty;
    public final android.graphics.Path path = new android.graphics.Path();
    public final android.graphics.Path strokePath = new android.graphics.Path();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The drawable's alpha, 0 to 255, scales each paint's own alpha at draw time and is never
     * stored in the state.
     */
    public int alpha = 255;
    /** Set by setColorFilter; it replaces the tint while set. */
    public ColorFilter colorFilter;

    public ShapeStateDrawable(ShapeConstantState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        ShapeConstantState s = state;
        // A fresh RectF is taken each time so the inset never changes the drawable's real bounds.
        RectF bounds = new RectF(getBounds());
        bounds.inset(s.inset, s.inset);
        // Nothing to draw without bounds, or when the inset leaves none.
        if (bounds.isEmpty()) return;
        // Both the fill and the stroke outline start from the inset bounds computed above.
        if (pathDirty) {
            path.reset();
            s.shape.addTo(path, bounds);
            pathDirty = false;
        }
        // An explicit colorFilter wins. Without one, a tint list gives a PorterDuff filter in its
        // colour for the current state, with SRC_IN as the default mode. With neither, the filter
        // is null.
        ColorFilter tintFilter = colorFilter != null || s.tint == null ? colorFilter
            : new PorterDuffColorFilter(s.tint.getColorForState(getState(), s.tint.getDefaultColor()),
                s.tintMode != null ? s.tintMode : android.graphics.PorterDuff.Mode.SRC_IN);
        // A null style means FILL, so FILL_AND_STROKE is the only style that paints both parts.
        Paint.Style style = s.style != null ? s.style : Paint.Style.FILL;
        if (style != Paint.Style.STROKE) {
            // With no fillColor list, the plain colour is used. setColor also resets the paint's
            // alpha from that colour, which the scaling below relies on.
            fillPaint.setColor(s.fillColor != null ? s.fillColor.getColorForState(getState(), s.color) : s.color);
            // The shader is recreated on every draw so that the gradient spans the current inset
            // bounds. A null gradient removes any shader left over from before.
            fillPaint.setShader(s.gradient != null ? s.gradient.createShader(bounds) : null);
            // For example, a colour alpha of 200 at drawable alpha 128 gives 200 * 128 / 255 =
            // 100.
            fillPaint.setAlpha(fillPaint.getAlpha() * alpha / 255);
            fillPaint.setColorFilter(tintFilter);
            canvas.drawPath(path, fillPaint);
        }
        // A stroke needs a non-FILL style, a positive width and a strokeColor. Missing any of them
        // draws the fill alone.
        if (style != Paint.Style.FILL && s.strokeWidth > 0 && s.strokeColor != null) {
            if (strokePathDirty) {
                // The stroke is centred on an outline inset by half its width, so it stays inside.
                RectF strokeBounds = new RectF(bounds);
                // For example, a width of 4 on bounds 0..100 gives an outline at 2..98. The
                // 4-pixel line then covers 0..100 exactly.
                strokeBounds.inset(s.strokeWidth / 2, s.strokeWidth / 2);
                strokePath.reset();
                s.shape.addTo(strokePath, strokeBounds);
                strokePathDirty = false;
            }
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(s.strokeWidth);
            strokePaint.setColor(s.strokeColor.getColorForState(getState(), s.strokeColor.getDefaultColor()));
            strokePaint.setAlpha(strokePaint.getAlpha() * alpha / 255);
            // When the state has no effect, the path effect is set to null so that an earlier dash
            // does not carry over.
            strokePaint.setPathEffect(s.effect != null ? s.effect.pathEffect : null);
            strokePaint.setColorFilter(tintFilter);
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        // A bounds change moves both outlines, so both are rebuilt on the next draw.
        pathDirty = true;
        strokePathDirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Invalidating makes the new alpha show on the next frame, since it is applied only inside
        // draw.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, because alpha, tint and stroke can each leave pixels
        // partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the shared state itself, so drawables made from it draw the same settings.
        return state;
    }
}
