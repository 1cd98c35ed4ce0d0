/*
 * A ListView bound to an AppsAdapter that paints the optional empty-search ring beneath its rows
 * and keeps the ring's bounds matched to its own size. Scrolling to position 0 is smoothed through
 * its AllAppsScroller. scrollBy drops x and routes y to scrollListBy so per-frame offsets move the
 * rows.
 */
package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;

import com.android.launcher3.views.RecyclerViewFastScroller;

import hyperion.AllAppsScroller;
import hyperion.AppsAdapter;

/**
 * The all-apps list, a framework ListView. Behind its rows it draws the empty-search background
 * when there is one.
 */
public class AllAppsRecyclerView extends ListView {
    public RecyclerViewFastScroller fastScroller;
    /** The list's adapter: all apps, or the current search's results. */
    public final AppsAdapter appsAdapter;
    /** The empty-search background, made on the first search that finds nothing. */
    public AllAppsBackgroundDrawable emptySearchBackground;
    public final AllAppsScroller scroller = new AllAppsScroller(this);

    public AllAppsRecyclerView(Context context, AppsAdapter adapter) {
        super(context);
        appsAdapter = adapter;
        setAdapter(adapter);
    }

    /** Pixels the list is scrolled down by (rows are of one height). */
    public int getCurrentScrollY() {
        if (getChildCount() == 0) {
            return 0;
        }
        View first = getChildAt(0);
        // Exact only because rows share one height: first visible position 3, rows of 120 px and a
        // top of -40 give 3*120 + 40 = 400.
        return getFirstVisiblePosition() * first.getHeight() - first.getTop();
    }

    /**
     * Position 0 scrolls smoothly back to the top through the AllAppsScroller, unless the list is
     * at the top already or that scroll is running; other positions jump.
     */
    public void scrollToPosition(int position) {
        if (position != 0) {
            setSelection(position);
            return;
        }
        int scrolled = getCurrentScrollY();
        // Does not restart while a scroll is running, so the offsets are not recomputed midway; at
        // offset 0 nothing happens.
        if (scrolled > 0 && !scroller.isRunning()) {
            scroller.scrollToTop(scrolled);
        }
    }

    /** Scrolls the list's content, as the scroller does one frame at a time. */
    @Override
    public void scrollBy(int x, int y) {
        // Horizontal offsets are dropped because the list scrolls only vertically.
        scrollListBy(y);
    }

    /** Fits the background to the list and redraws. */
    public void updateBackgroundBounds() {
        if (emptySearchBackground != null) {
            emptySearchBackground.setBounds(0, 0, getWidth(), getHeight());
        }
        // Invalidates even with no background, so dispatchDraw runs again.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackgroundBounds();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (emptySearchBackground != null) {
            // Drawn before super.dispatchDraw so that the rows paint over the ring.
            emptySearchBackground.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the background here lets its invalidateSelf redraw the list.
        return who == emptySearchBackground || super.verifyDrawable(who);
    }
}
