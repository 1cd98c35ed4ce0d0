/*
 * Keeps pages as child FrameLayouts in a list whose order matches the view's own children, and
 * shows only currentPage. addInScreen grows the list on demand. removeExtraEmptyScreen trims empty
 * pages at the tail and clamps currentPage to a page that remains. addExtraEmptyScreen keeps one
 * spare empty page at the end. Page adds and removals here go through setCurrentPage, so
 * visibility follows currentPage.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import hyperion.CustomLayoutParams;
import hyperion.ViewAnchor;

/**
 * The home screen: a stack of pages of which the current one shows. Items sit on a page in a
 * grid of square cells, placed with CustomLayoutParams whose anchor records the cell.
 */
public class Workspace extends FrameLayout {
    public final ArrayList<FrameLayout> pages = new ArrayList<>();
    public final int cellSize;
    public int currentPage;

    public Workspace(Context context) {
        super(context);
        // Cells are 80 dp square, so on a screen with density 2 cellSize is 160 px.
        cellSize = (int) (80 * context.getResources().getDisplayMetrics().density);
        addPage();
    }

    private FrameLayout addPage() {
        FrameLayout page = new FrameLayout(getContext());
        pages.add(page);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Reapplied so that the new page starts GONE unless its index is the current one.
        setCurrentPage(currentPage);
        return page;
    }

    /** Shows the page at index and hides the others. */
    public void setCurrentPage(int index) {
        currentPage = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    /** Adds the view to the page screenId (adding pages up to it) at the given cell and span. */
    public void addInScreen(View child, int screenId, int cellX, int cellY, int spanX, int spanY) {
        // screenId must not be negative; a negative id skips this loop and fails in pages.get
        // below.
        while (pages.size() <= screenId) {
            addPage();
        }
        // With cellSize 160, cell (1,2) and span 2x1 give a 320x160 view at left 160 and top 320.
        CustomLayoutParams lp = new CustomLayoutParams(spanX * cellSize, spanY * cellSize);
        lp.leftMargin = cellX * cellSize;
        lp.topMargin = cellY * cellSize;
        lp.anchor = new ViewAnchor(screenId, cellX, cellY, spanX, spanY);
        pages.get(screenId).addView(child, lp);
    }

    /** Removes empty pages at the end, keeping at least one page; stays on a page that remains. */
    public void removeExtraEmptyScreen() {
        // Only empty pages at the tail go; an empty page between filled ones stays.
        while (pages.size() > 1 && pages.get(pages.size() - 1).getChildCount() == 0) {
            removeView(pages.remove(pages.size() - 1));
        }
        // If the current page was removed, the last remaining page becomes current: on page 4 of
        // 5, trimming to 3 pages lands on page 2.
        setCurrentPage(Math.min(currentPage, pages.size() - 1));
    }

    /** Adds an empty page at the end, unless the last page is empty already. */
    public void addExtraEmptyScreen() {
        if (pages.get(pages.size() - 1).getChildCount() != 0) {
            addPage();
        }
    }

    /** Moves to the last page. */
    public void moveToLastPage() {
        setCurrentPage(pages.size() - 1);
    }
}
