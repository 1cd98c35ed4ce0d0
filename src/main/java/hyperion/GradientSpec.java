/*
 * Builds a vertical linear-gradient shader from two ARGB colours, sized to a given rectangle.
 */
package hyperion;

import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

/** A top-to-bottom gradient filling the shape, from startColor to endColor. */
public final class GradientSpec {
    public final int startColor;
    public final int endColor;

    public GradientSpec(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public Shader createShader(RectF bounds) {
        // Start and end x are both bounds.left, so the gradient runs straight down. CLAMP extends
        // the end colours beyond the rectangle.
        return new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, startColor, endColor, Shader.TileMode.CLAMP);
    }
}
