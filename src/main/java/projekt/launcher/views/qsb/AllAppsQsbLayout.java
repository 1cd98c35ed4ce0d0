/*
 * FrameLayout that can suppress its own relayout requests through the public skipUpdates flag.
 */
package projekt.launcher.views.qsb;

import android.content.Context;
import android.widget.FrameLayout;

/** The bar above the all-apps list that holds the search field. */
public class AllAppsQsbLayout extends FrameLayout {
    /** While set (during a container restore) the bar ignores relayout requests. */
    public boolean skipUpdates;

    public AllAppsQsbLayout(Context context) {
        super(context);
    }

    @Override
    public void requestLayout() {
        // Requests made while the flag is set are dropped, not queued, so whoever clears it should
        // call requestLayout again to catch up.
        if (!skipUpdates) {
            super.requestLayout();
        }
    }
}
