/*
 * A copy-on-write list: iterating it never fails while providers are being added.
 */
package hyperion;

import java.util.concurrent.CopyOnWriteArrayList;

/** The launcher's menu providers, asked in the order they were added. */
public final class MenuHost {
    public final CopyOnWriteArrayList<MenuItemHandler> providers = new CopyOnWriteArrayList<>();
}
