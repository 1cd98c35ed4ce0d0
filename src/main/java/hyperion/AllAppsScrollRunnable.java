/*
 * Runs one of two actions on an AllAppsScroller, chosen by kind: kind 0 steps a scripted scroll by
 * one frame, and any other kind saves the current scroll, marks the scroller as scrolling and
 * updated, and calls update.
 */
package hyperion;

import com.android.launcher3.allapps.AllAppsRecyclerView;

public final class AllAppsScrollRunnable implements Runnable {
   public final int kind;
   public final AllAppsScroller owner;

   public AllAppsScrollRunnable(AllAppsScroller owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      AllAppsScroller scroller = this.owner;
      switch (kind) {
         case 0:
            AllAppsRecyclerView view = scroller.recyclerView;
            int step = scroller.scrollIndex;
            int[] offsets = scroller.scrollOffsets;
            // Each frame applies one offset and reposts nextScroll, so the chain stops once
            // scrollIndex reaches the array length; three offsets give three frames.
            if (step < offsets.length) {
               view.scrollBy(0, offsets[step]);
               ++scroller.scrollIndex;
               view.postOnAnimation(scroller.nextScroll);
            }
            break;
         default:
            scroller.savedScroll = scroller.currentScroll;
            scroller.scrolling = true;
            scroller.pendingUpdate = true;
            scroller.update();
      }

   }
}
