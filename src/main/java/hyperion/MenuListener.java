/*
 * Forwards each menu mode change to the owning LauncherContext and keeps the most recent changed
 * menu where later code can read it.
 */
package hyperion;

/** Hears an action menu's events on behalf of the launcher that owns the menu providers. */
public class MenuListener {
    public final LauncherContext owner;
    /** The menu whose mode changed last, or null. */
    public MenuModel changedMenu;

    public MenuListener(LauncherContext owner) {
        this.owner = owner;
    }

    // Records the menu and asks the activity to rebuild its options menu.
    public void onMenuStateChanged(MenuModel menu) {
        // Stored before invalidating, so a rebuild that runs during the invalidate call already
        // sees the new menu.
        changedMenu = menu;
        owner.invalidateOptionsMenu();
    }
}
