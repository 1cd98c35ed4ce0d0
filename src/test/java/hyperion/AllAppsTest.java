/*
 * Robolectric tests of the all-apps search. Each test starts a launcher through begin, types into
 * the fallback search view and reads the visible app names with shown. They cover live filtering,
 * reset, the fade of the empty-result background, the predictions header, the theme text colour
 * and the animated scroll back to the top. Animation timing is controlled by pausing the
 * Choreographer and stepping the main looper in 17 ms frames.
 */
package hyperion;

import android.animation.ObjectAnimator;
import android.view.KeyEvent;
import com.android.launcher3.allapps.AllAppsBackgroundDrawable;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH;
import static hyperion.LauncherStart.*;
import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class AllAppsTest {
    /**
     * ALL is every app LauncherStart installs. CA is expected for both "CA" and "ca", so matching
     * ignores case.
     */
    static final List<String> ALL = asList(APPS), CA = asList("Calendar", "Camera");
    LauncherContext l;
    AllAppsContainerView c;
    FallbackAppsSearchView s;

    /**
     * Starts a fresh launcher and caches its container and search view; every test calls it before
     * touching c or s.
     */
    void begin() {
        l = start();
        c = l.allAppsContainer;
        s = c.searchView;
    }

    /**
     * Each step advances the main looper 17 ms, so 5 frames reach 85 ms, midway through the 150 ms
     * fade, and 11 frames reach 187 ms, past its end.
     */
    static void frames(int n) {
        for (int i = 0; i < n; i++) idleMainLooper(17, MILLISECONDS);
    }

    /**
     * The list must refilter after every setText, and resetSearch must restore the full list. The
     * search action after it expects only Maps, and releasing back expects empty text with the
     * full list shown.
     */
    @Test
    public void searchAsYouType() {
        begin();
        s.setText("CA");
        assertEquals(CA, shown(l));
        s.setText("mu");
        s.setText("");
        assertEquals(ALL, shown(l));
        s.setText("Map");
        shown(l);
        s.resetSearch();
        assertEquals(ALL, shown(l));
        s.onEditorAction(IME_ACTION_SEARCH);
        assertEquals(asList("Maps"), shown(l));
        s.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("", s.getText().toString());
        assertEquals(ALL, shown(l));
    }

    /**
     * A search hides the header, and a reset clears searchResults.items and shows it again. A
     * reset with no search in progress leaves a manually set headerHidden as it is.
     */
    @Test
    public void reset() {
        begin();
        s.setText("ca");
        assertEquals(CA, shown(l));
        assertTrue(c.headerHidden);
        s.resetSearch();
        assertEquals(ALL, shown(l));
        assertNull(l.searchResults.items);
        assertFalse(c.headerHidden);
        c.headerHidden = true;
        s.resetSearch();
        assertTrue(c.headerHidden);
    }

    @Test
    public void emptySearchBackground() {
        begin();
        // With the Choreographer paused, the fade advances only when frames steps the looper, so
        // alpha can be sampled mid-animation.
        ShadowChoreographer.setPaused(true);
        s.setText("zz");
        assertEquals(asList(), shown(l));
        AllAppsBackgroundDrawable bg = c.recyclerView.emptySearchBackground;
        ObjectAnimator fade = bg.alphaAnimator;
        assertEquals(0, bg.getAlpha());
        assertEquals(150, fade.getDuration());
        frames(5);
        assertTrue(bg.getAlpha() > 0 && bg.getAlpha() < 255);
        frames(6);
        assertEquals(255, bg.getAlpha());
        ShadowChoreographer.setPaused(false);
        // Another empty result must reuse the same background drawable and animator rather than
        // building new ones, and a non-empty result drops the alpha back to 0.
        s.setText("zzz");
        shown(l);
        assertSame(bg, c.recyclerView.emptySearchBackground);
        assertSame(fade, bg.alphaAnimator);
        s.setText("ca");
        assertEquals(CA, shown(l));
        assertEquals(0, bg.getAlpha());
    }

    @Test
    public void predictionsHeader() {
        begin();
        PredictionsFloatingHeader h = c.floatingHeader;
        assertEquals(VISIBLE, h.getVisibility());
        assertEquals(4, h.predictionRow.getChildCount());
        // Disabling predictions clears the flag on both header and row, removes all four
        // prediction views and hides the header; enabling restores all three.
        s.setPredictionsEnabled(false);
        assertFalse(h.predictionsEnabled || h.predictionRow.predictionsEnabled);
        assertEquals(0, h.predictionRow.getChildCount());
        assertEquals(GONE, h.getVisibility());
        s.setPredictionsEnabled(true);
        assertEquals(4, h.predictionRow.getChildCount());
        assertEquals(VISIBLE, h.getVisibility());
    }

    @Test
    public void themeColors() {
        begin();
        assertEquals(SearchEvents.SECONDARY.value, s.getCurrentTextColor());
        SearchEvents.SECONDARY.publish(0xFF112233);
        assertEquals(0xFF112233, s.getCurrentTextColor());
        // Once removed from the bar, the search view stops following SECONDARY and keeps the last
        // colour it received.
        c.qsbLayout.removeView(s);
        SearchEvents.SECONDARY.publish(0xFF445566);
        assertEquals(0xFF112233, s.getCurrentTextColor());
    }

    @Test
    public void scrollToTop() {
        // Apps are installed before begin, so the launcher starts with nine extra entries to
        // scroll past.
        for (int i = 0; i < 9; i++) install("App" + i);
        begin();
        AllAppsRecyclerView r = c.recyclerView;
        r.setSelection(8);
        idleMainLooper();
        int y = r.getCurrentScrollY();
        ShadowChoreographer.setPaused(true);
        s.setText("app");
        assertEquals(9, shown(l).size());
        // The return to the top is animated: after one frame the offset lies between 0 and the old
        // y, and after nine frames it is 0, with scrollIndex at FRAMES.
        frames(1);
        assertTrue(r.getCurrentScrollY() > 0 && r.getCurrentScrollY() < y);
        frames(8);
        assertEquals(0, r.getCurrentScrollY());
        int[] offsets = r.scroller.scrollOffsets;
        assertEquals(AllAppsScroller.FRAMES, r.scroller.scrollIndex);
        // A later query must reuse the scroller's existing offsets array.
        s.setText("app1");
        shown(l);
        assertSame(offsets, r.scroller.scrollOffsets);
    }
}
