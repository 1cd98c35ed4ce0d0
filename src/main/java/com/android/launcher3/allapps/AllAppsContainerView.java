/*
 * Builds the all-apps screen top to bottom: the search field inside the qsb layout, the prediction
 * header seeded with the first apps, then a list that takes the remaining height. The same apps
 * list feeds both the header and the adapter. setHeaderVisible and onHeaderChanged both gate the
 * header on floatingHeader.headerState, so updateHeaderState must have set it to 1 before either
 * can show the header.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.views.RecyclerViewFastScroller;

import java.util.List;

import hyperion.AppsAdapter;
import projekt.launcher.views.qsb.AllAppsQsbLayout;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

/** All apps: the search bar, the predictions header and the list of apps, top to bottom. */
public class AllAppsContainerView extends LinearLayout {
    /** Predicted apps shown in the header. */
    public static final int PREDICTION_COUNT = 4;

    public final AllAppsQsbLayout qsbLayout;
    public final FallbackAppsSearchView searchView;
    public final PredictionsFloatingHeader floatingHeader;
    public final AllAppsRecyclerView recyclerView;
    public final AppsAdapter adapter;
    /** Set when a search result hid the header; the reset of that search restores it once. */
    public boolean headerHidden;

    public AllAppsContainerView(Context context, List<ShortcutInfo> apps) {
        super(context);
        setOrientation(VERTICAL);
        qsbLayout = new AllAppsQsbLayout(context);
        searchView = new FallbackAppsSearchView(context);
        searchView.setSingleLine(true);
        qsbLayout.addView(searchView);
        floatingHeader = new PredictionsFloatingHeader(context);
        // Takes up to PREDICTION_COUNT apps from the front: 10 apps give the first 4, 2 apps give
        // both, and none give none.
        floatingHeader.predictionRow.predictedApps.addAll(apps.subList(0, Math.min(PREDICTION_COUNT, apps.size())));
        adapter = new AppsAdapter(apps);
        recyclerView = new AllAppsRecyclerView(context, adapter);
        recyclerView.fastScroller = new RecyclerViewFastScroller(context);
        addView(qsbLayout);
        addView(floatingHeader);
        // A height of 0 with weight 1 lets the list fill whatever the search bar and header leave.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Shows (showHeader) or hides the header, fading it when animate is set; showing also brings
     * the list back to the top.
     */
    public void setHeaderVisible(boolean showHeader, boolean animate) {
        // Asking to show is not enough: a header whose state is 0 stays GONE.
        boolean visible = showHeader && floatingHeader.headerState != 0;
        floatingHeader.setVisibility(visible ? VISIBLE : GONE);
        if (animate && visible) {
            // Starting from alpha 0 makes the fade visible even when the header was already
            // opaque.
            floatingHeader.setAlpha(0f);
            floatingHeader.animate().alpha(1f);
        }
        if (showHeader) {
            // Runs whenever showing is asked for, even if the header stays hidden, so the list
            // still returns to the top.
            recyclerView.scrollToPosition(0);
        }
    }

    /** The header's state changed: it shows only while it has predictions. */
    public void onHeaderChanged() {
        floatingHeader.setVisibility(floatingHeader.headerState != 0 ? VISIBLE : GONE);
    }
}
