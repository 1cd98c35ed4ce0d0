/*
 * Both callbacks get the MenuModel concerned; only item selection returns a boolean.
 */
package hyperion;

import android.view.MenuItem;

/** Callbacks of an action menu: an item was chosen, or the menu's mode changed. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onMenuModeChange(MenuModel menu);
}
