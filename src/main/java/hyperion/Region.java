/*
 * Brush with a fixed colour and an optional shader, both written onto a Paint by applyTo.
 */
package hyperion;

import android.graphics.Paint;
import android.graphics.Shader;

/** A brush of one colour, or of a shader when one is given. */
public final class Region implements Brush {
    public final int color;
    public final Shader shader;

    public Region(int color, Shader shader) {
        this.color = color;
        this.shader = shader;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setColor(color);
        // The shader is set even when it is null, which clears any shader a reused Paint carried
        // so that the plain colour shows.
        paint.setShader(shader);
    }
}
