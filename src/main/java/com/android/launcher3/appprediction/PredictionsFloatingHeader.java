package com.android.launcher3.appprediction;

import android.content.Context;
import android.widget.LinearLayout;

/** The header of the all-apps list, which holds the prediction row. */
public class PredictionsFloatingHeader extends LinearLayout {
    /** Whether the header shows predictions. */
    public boolean QbfrNQjRmqbYwRneFC02B8KE7pmo8;
    public final PredictionRowView Vj7s0bAGaAEUqaKk;
    /** The header's state: 1 when it has predictions to show, 0 when it is empty. */
    public int U4qFouumPLYM2;

    public PredictionsFloatingHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        Vj7s0bAGaAEUqaKk = new PredictionRowView(context);
        addView(Vj7s0bAGaAEUqaKk);
    }

    /** Works out the state from the flag and the row's icons. */
    public void vtnqwYVbL14iHibp7() {
        U4qFouumPLYM2 = QbfrNQjRmqbYwRneFC02B8KE7pmo8 && Vj7s0bAGaAEUqaKk.getChildCount() > 0 ? 1 : 0;
    }
}
