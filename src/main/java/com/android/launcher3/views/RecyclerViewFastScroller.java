/*
 * Plain View whose only state is popupShowing, a public flag that other code sets; it overrides no
 * drawing.
 */
package com.android.launcher3.views;

import android.content.Context;
import android.view.View;

/** The all-apps list's fast-scroll bar. */
public class RecyclerViewFastScroller extends View {
    /** Whether the section popup is showing; a new search result hides it. */
    public boolean popupShowing;

    public RecyclerViewFastScroller(Context context) {
        super(context);
    }
}
