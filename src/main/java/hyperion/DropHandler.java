package hyperion;

import android.content.ComponentName;

/** A drop target on the drag layer. */
public interface DropHandler {
    /** Whether the item with this component may be dropped here. */
    boolean canDrop(ItemData data, ComponentName componentName);
}
