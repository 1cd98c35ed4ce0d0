/*
 * Wraps the prediction row and derives headerState from it. updateHeaderState counts the row's
 * current children, so it must run after the row's updateIcons to see the new icons.
 */
package com.android.launcher3.appprediction;

import android.content.Context;
import android.widget.LinearLayout;

/** The header of the all-apps list, which holds the prediction row. */
public class PredictionsFloatingHeader extends LinearLayout {
    /** Whether the header shows predictions. */
    public boolean predictionsEnabled;
    public final PredictionRowView predictionRow;
    /** The header's state: 1 when it has predictions to show, 0 when it is empty. */
    public int headerState;

    public PredictionsFloatingHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        predictionRow = new PredictionRowView(context);
        addView(predictionRow);
    }

    /** Works out the state from the flag and the row's icons. */
    public void updateHeaderState() {
        // Uses the header's own flag, not the row's: enabled with no icons, or icons while
        // disabled, both give 0.
        headerState = predictionsEnabled && predictionRow.getChildCount() > 0 ? 1 : 0;
    }
}
