/*
 * Label view for one app that centres its text vertically and keeps it on a single line;
 * AppsAdapter and PredictionRowView create one per app.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** An app icon's label view, as the all-apps list and prediction row show it. */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
    }
}
