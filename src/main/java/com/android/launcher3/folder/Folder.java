package com.android.launcher3.folder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An open folder: its icon and its name. */
public class Folder extends LinearLayout {
    /** The folder's name. */
    public final TextView U4qFouumPLYM2;
    /** The folder's icon, tinted with the name's colour. */
    public final ImageView M3YT4yGsPyYapPjEE3kozKO;

    public Folder(Context context, CharSequence name) {
        super(context);
        setOrientation(VERTICAL);
        M3YT4yGsPyYapPjEE3kozKO = new ImageView(context);
        U4qFouumPLYM2 = new TextView(context);
        U4qFouumPLYM2.setText(name);
        addView(M3YT4yGsPyYapPjEE3kozKO);
        addView(U4qFouumPLYM2);
    }
}
