// Stand-in for androidx.appcompat.widget.ActionMenuView (AppCompat, not served here): a row of
// action-menu items with the two listeners the launcher's menu callbacks read.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import hyperion.MenuListener;

/**
 * Extends LinearLayout, unlike AppCompat's, which extends LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    /** Asked when a menu item is selected. */
    public MenuListener menuItemListener;
    /** Told when the menu's mode changes. */
    public MenuListener menuModeListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
