/*
 * Layout parameters that add a mutable anchor field to BaseLayoutParams. Each constructor only
 * forwards to the matching super constructor, so anchor starts null until a caller assigns it.
 */
package hyperion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends BaseLayoutParams {
    public ViewAnchor anchor;

    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
