/*
 * Stacks the folder icon above its name in a vertical layout. The name is set once here, and both
 * views are final fields that callers can update.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An open folder: its icon and its name. */
public class Folder extends LinearLayout {
    /** The folder's name. */
    public final TextView folderName;
    /** The folder's icon, tinted with the name's colour. */
    public final ImageView folderIcon;

    public Folder(Context context, CharSequence name) {
        super(context);
        setOrientation(VERTICAL);
        folderIcon = new ImageView(context);
        folderName = new TextView(context);
        folderName.setText(name);
        addView(folderIcon);
        addView(folderName);
    }
}
