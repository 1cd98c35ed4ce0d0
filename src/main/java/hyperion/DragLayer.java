/*
 * A root frame layout that collects drop handlers in the order bindItem adds them.
 */
package hyperion;

import android.widget.FrameLayout;

import java.util.ArrayList;

/** The launcher's root view; it holds the drop targets that dragged items may land on. */
public final class DragLayer extends FrameLayout {
    public final ArrayList<DropHandler> dropHandlers = new ArrayList<>();

    public DragLayer(android.content.Context context) {
        super(context);
    }

    public void bindItem(DropHandler handler) {
        // There is no duplicate check, so binding the same handler twice lists it twice.
        dropHandlers.add(handler);
    }
}
