/*
 * Base for item data; subclasses may override getComponentName, which returns null here.
 */
package hyperion;

import android.content.ComponentName;

/** The data behind a launcher item. */
public class ItemData {
    /** The activity this item starts; null for items that start none. */
    public ComponentName getComponentName() {
        return null;
    }
}
