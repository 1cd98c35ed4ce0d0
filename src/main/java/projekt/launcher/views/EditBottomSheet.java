/*
 * Vertical LinearLayout for editing a launcher item; dirty is a public flag that nothing in this
 * class reads or resets.
 */
package projekt.launcher.views;

import android.content.Context;
import android.widget.LinearLayout;

/** The sheet that edits a launcher item; dirty says its settings changed and need saving. */
public class EditBottomSheet extends LinearLayout {
    public boolean dirty;

    public EditBottomSheet(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
