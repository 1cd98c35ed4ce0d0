/*
 * Subclass of FrameLayout.LayoutParams that forwards each of four constructor forms to its
 * superclass, so page params can come from sizes, XML attributes, or copies of other params.
 */
package hyperion;

import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Layout params of views placed on workspace pages (frame layouts). */
public class BaseLayoutParams extends FrameLayout.LayoutParams {
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }

    public BaseLayoutParams(android.content.Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public BaseLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public BaseLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
