/*
 * Holds one smooth scroll to the top: the per-frame offsets, the index of the next offset, and the
 * posted runnable nextScroll. update turns savedScroll into FRAMES offsets only when pendingUpdate
 * is set. It then clears that flag, resets the index and queues the first frame.
 */
package hyperion;

import com.android.launcher3.allapps.AllAppsRecyclerView;

/**
 * Smoothly scrolls the all-apps list back to the top: one offset per animation frame.
 * AllAppsRecyclerView.scrollToPosition(0) starts it when the list is scrolled down.
 */
public final class AllAppsScroller {
    /** Frames a scroll to the top takes. */
    public static final int FRAMES = 8;

    public final AllAppsRecyclerView recyclerView;
    public final Runnable nextScroll = new AllAppsScrollRunnable(this, 0);
    public int[] scrollOffsets = new int[0];
    public int scrollIndex;
    /** How far the list is scrolled now, in pixels; savedScroll is where the running scroll began. */
    public int currentScroll;
    public int savedScroll;
    /** scrolling: a scroll was started; pendingUpdate: its offsets still need computing. */
    public boolean scrolling;
    public boolean pendingUpdate;

    public AllAppsScroller(AllAppsRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Starts a scroll from the given offset back to the top. */
    public void scrollToTop(int scrolledBy) {
        currentScroll = scrolledBy;
        new AllAppsScrollRunnable(this, 1).run();
    }

    /** Whether offsets remain to be applied. */
    public boolean isRunning() {
        return scrolling && scrollIndex < scrollOffsets.length;
    }

    /**
     * Splits the way from savedScroll back to 0 into FRAMES offsets that ease out, then posts the
     * first frame.
     */
    public void update() {
        if (!pendingUpdate) {
            return;
        }
        pendingUpdate = false;
        int[] offsets = new int[FRAMES];
        int done = 0;
        for (int i = 1; i <= FRAMES; i++) {
            float t = 1f - (float) i / FRAMES;
            // Eases out: for savedScroll 100 the totals run -23, -44, -61 and on to -100, giving
            // offsets of -23, -21, -17 that shrink toward the end.
            int reached = Math.round(-savedScroll * (1f - t * t));
            // Taking differences of rounded totals makes the offsets sum to exactly -savedScroll,
            // so no pixels are lost to rounding.
            offsets[i - 1] = reached - done;
            done = reached;
        }
        scrollOffsets = offsets;
        scrollIndex = 0;
        // Removing first keeps at most one frame queued when update runs twice.
        recyclerView.removeCallbacks(nextScroll);
        recyclerView.postOnAnimation(nextScroll);
    }
}
