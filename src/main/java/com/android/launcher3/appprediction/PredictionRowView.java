/*
 * Holds the predicted apps and turns them into equal-width label views on demand. updateIcons
 * drops every previous child before it rebuilds, so calling it again never duplicates icons.
 * Turning predictionsEnabled off only takes effect on the next updateIcons.
 */
package com.android.launcher3.appprediction;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.List;

/** The row of predicted apps above the all-apps list. */
public class PredictionRowView extends LinearLayout {
    /** Whether predictions are shown. */
    public boolean predictionsEnabled;
    public final List<ShortcutInfo> predictedApps = new ArrayList<>();

    public PredictionRowView(Context context) {
        super(context);
    }

    /** Rebuilds the row: one icon per predicted app while enabled, nothing otherwise. */
    public void updateIcons() {
        removeAllViews();
        if (predictionsEnabled) {
            for (ShortcutInfo app : predictedApps) {
                BubbleTextView icon = new BubbleTextView(getContext());
                icon.setText(app.title);
                // A width of 0 with weight 1 splits the row evenly, so 4 apps get a quarter each.
                addView(icon, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }
}
