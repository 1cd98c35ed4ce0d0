/*
 * An abstract drawing surface. paint stores a Canvas, its size and an alpha, then runs the
 * subclass's onDraw. Each primitive onDraw calls sets up the one shared Paint through prepare and
 * hands it to the canvas. Because canvas, size, alpha and paint are instance state, primitives
 * work only after paint has set them. The single Paint is reset by every primitive, so two threads
 * must not draw with one Painter at the same time.
 */
package hyperion;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws its content (onDraw) into an android Canvas with the primitives below. Offsets and sizes
 * pack x (or width) in the high 32 bits and y (or height) in the low 32 as float bits; colours are
 * android colour longs (Color.pack). A mode is the ordinal of an android.graphics.BlendMode, with
 * 0 meaning none set (plain drawing over).
 */
public abstract class Painter implements Renderer {
    /**
     * Null until paint is first called; every primitive dereferences it.
     */
    public Canvas canvas;
    /**
     * Width high and height low as float bits, so a 200 by 100 canvas packs 200f and 100f. It is 0
     * before the first paint.
     */
    public long size;
    /** Applied on top of every primitive's own alpha. */
    public float alpha = 1.0f;
    /**
     * One Paint shared by all primitives. prepare resets it, so a paint it returns stays valid
     * only until the next prepare.
     */
    public final Paint paint = new Paint();

    /** Draws the content with the primitives. */
    protected abstract void onDraw();

    /** Draws the content into canvas, sized to the canvas, at alpha. */
    public void paint(Canvas canvas, float alpha) {
        // The fields are set before onDraw so that every primitive it calls sees this canvas and
        // alpha.
        this.canvas = canvas;
        // The size is read from the canvas on every paint, so a canvas of a different size is
        // handled without other changes.
        this.size = PackedFloats.pack(canvas.getWidth(), canvas.getHeight());
        this.alpha = alpha;
        onDraw();
    }

    public long getSize() {
        return size;
    }

    @Override
    public long getExtent() {
        return size;
    }

    public long getCenter() {
        // Halves each packed part: size 200 by 100 gives centre (100, 50).
        return PackedFloats.pack(PackedFloats.high(size) / 2.0f, PackedFloats.low(size) / 2.0f);
    }

    /** Resets the paint to the colour (or brush), style, alpha and blend mode of one primitive. */
    public Paint prepare(long color, Brush brush, Effect style, float alpha, int mode) {
        // reset clears the previous primitive's shader, filter, stroke and blend mode;
        // anti-aliasing then has to be turned on again.
        paint.reset();
        paint.setAntiAlias(true);
        // A brush takes precedence and color is ignored; callers that pass a brush pass 0L as
        // color.
        if (brush != null) {
            brush.applyTo(paint);
        } else {
            // Color.toArgb turns the colour long into an sRGB ARGB int.
            paint.setColor(Color.toArgb(color));
        }
        // The style is applied after the colour or brush, so it works on the paint those produced.
        style.applyTo(paint);
        // The alphas multiply. For example, colour alpha 200 with primitive alpha 0.5 and painter
        // alpha 0.5 gives round(50.0) = 50.
        paint.setAlpha(Math.round(paint.getAlpha() * alpha * this.alpha));
        // Any nonzero mode is used as an index into BlendMode.values(), so it must be a valid
        // ordinal or indexing throws.
        if (mode != 0) {
            paint.setBlendMode(BlendMode.values()[mode]);
        }
        return paint;
    }

    /** Draws path in color with style. */
    public void drawShape(ClipRegion path, long color, DrawStyle style) {
        // Draws ClipRegion's android path at full primitive alpha with default blending.
        canvas.drawPath(path.path, prepare(color, null, style, 1.0f, 0));
    }

    /** A rectangle in color at topLeft of size. */
    public void fillRect(long color, long topLeft, long size, Effect style, int mode) {
        // Primitive alpha is fixed at 1, so only the colour's own alpha and the painter alpha
        // apply.
        drawRect(topLeft, size, prepare(color, null, style, 1.0f, mode));
    }

    /** A rectangle painted with brush at topLeft of size, at alpha. */
    public void drawBrushRect(Region brush, long topLeft, long size, float alpha, DrawStyle style, int mode) {
        // color 0L is ignored here because prepare takes the brush.
        drawRect(topLeft, size, prepare(0L, brush, style, alpha, mode));
    }

    /** A circle in color of radius around center. */
    public void drawDisc(long color, float radius, long center, DrawStyle style) {
        // Circles unpack the centre as x high and y low.
        canvas.drawCircle(PackedFloats.high(center), PackedFloats.low(center), radius, prepare(color, null, style, 1.0f, 0));
    }

    /** A rounded rectangle painted with brush, at alpha. */
    public void drawBrushRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, Stroke style, int mode) {
        drawRoundRect(topLeft, size, cornerRadius, prepare(0L, brush, style, alpha, mode));
    }

    /** A filled circle painted with brush. */
    public void drawCircle(float radius, long center, Region brush) {
        // Always uses DrawDefaults.DEFAULT as style, with full primitive alpha and default
        // blending.
        canvas.drawCircle(PackedFloats.high(center), PackedFloats.low(center), radius, prepare(0L, brush, DrawDefaults.DEFAULT, 1.0f, 0));
    }

    /** A rounded rectangle in color. */
    public void drawRounded(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        // Uses full primitive alpha and default blending; only the colour's alpha and the painter
        // alpha scale it.
        drawRoundRect(topLeft, size, cornerRadius, prepare(color, null, style, 1.0f, 0));
    }

    /** path painted with brush at alpha. */
    public void drawBrushPath(ClipRegion path, Region brush, float alpha, Effect style, int mode) {
        // Unlike drawShape, this one takes a primitive alpha and a blend mode.
        canvas.drawPath(path.path, prepare(0L, brush, style, alpha, mode));
    }

    /** A line in color from start to end, width wide, with cap 0 butt, 1 round or 2 square. */
    public void drawLine(long color, long start, long end, float width, int cap) {
        // The width goes in through a Stroke style, which prepare applies.
        Paint linePaint = prepare(color, null, new Stroke(width), 1.0f, 0);
        // The cap is set after prepare, because its reset would clear it. cap must be 0 to 2, or
        // values() indexing throws.
        linePaint.setStrokeCap(Paint.Cap.values()[cap]);
        canvas.drawLine(PackedFloats.high(start), PackedFloats.low(start), PackedFloats.high(end), PackedFloats.low(end), linePaint);
    }

    @Override
    public void drawArea(Region brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        // drawArea always passes mode 0, so its rectangles use default blending.
        drawRoundRect(topLeft, size, cornerRadius, prepare(0L, brush, style, alpha, 0));
    }

    public void drawRect(long topLeft, long size, Paint paint) {
        // Turns topLeft plus size into the edges Canvas expects. For example, (10, 20) and 30 by
        // 40 give right 40 and bottom 60.
        float left = PackedFloats.high(topLeft);
        float top = PackedFloats.low(topLeft);
        canvas.drawRect(left, top, left + PackedFloats.high(size), top + PackedFloats.low(size), paint);
    }

    public void drawRoundRect(long topLeft, long size, long cornerRadius, Paint paint) {
        // The corner radius packs the x radius high and the y radius low, so corners can be
        // elliptical.
        float left = PackedFloats.high(topLeft);
        float top = PackedFloats.low(topLeft);
        canvas.drawRoundRect(left, top, left + PackedFloats.high(size), top + PackedFloats.low(size),
            PackedFloats.high(cornerRadius), PackedFloats.low(cornerRadius), paint);
    }
}
