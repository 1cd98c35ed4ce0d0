/*
 * A holder whose single data field is public and can be reassigned.
 */
package hyperion;

/** A workspace item as it is dragged: its data (a ShortcutInfo for an app shortcut). */
public final class ItemInfo {
    public ItemData data;

    public ItemInfo(ItemData data) {
        this.data = data;
    }
}
