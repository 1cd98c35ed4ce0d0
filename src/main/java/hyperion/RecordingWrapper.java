/*
 * Adapter that forwards each DrawCanvas call straight to whichever Canvas is in its public field;
 * that field must be set before any call, or the call throws NullPointerException.
 */
package hyperion;

import android.graphics.Canvas;

/**
 * DrawCanvas over an android Canvas. canvas is public so a layer can swap in its recording canvas.
 */
public final class RecordingWrapper implements DrawCanvas {
    public Canvas canvas;

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp 0 clips out (excludes) the rectangle; any other value intersects the clip with
        // it.
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void save() {
        // save and restore must pair; restore undoes the translations, scales, rotations and clips
        // made since the matching save.
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void clip(ClipRegion region) {
        // Only the region's path is used.
        canvas.clipPath(region.path);
    }
}
