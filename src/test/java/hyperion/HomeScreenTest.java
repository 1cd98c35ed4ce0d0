/*
 * Robolectric tests of launcher UI pieces on a launcher started by LauncherStart.start with its
 * five apps installed. Each test drives a widget-drop task, drag handlers, workspace page
 * runnables, folder styling, outlines, the edit sheet, spinner selection, menu providers or
 * auto-size forwarding. Most tests collect observations in r and compare them with one expected
 * string through eq.
 */
package hyperion;

import android.appwidget.AppWidgetHostView;
import android.graphics.*;
import android.view.View;
import android.widget.*;
import androidx.appcompat.widget.ActionMenuView;
import com.android.launcher3.*;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.util.PendingRequestArgs;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import projekt.launcher.views.EditBottomSheet;
import static android.graphics.Typeface.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	LauncherContext l = LauncherStart.start();
	Workspace w = l.workspace;
	List<Object> r = new ArrayList<>();
	/**
	 * Compares the toString of List.of(a), so the expected text is a bracketed, comma-separated
	 * list. List.of rejects null elements, so none of the values passed here may be null.
	 */
	void eq(String e, Object... a) { Assert.assertEquals(e, List.of(a).toString()); }
	/**
	 * The second argument mirrors the first: s=0 passes 0 and 2, and s=2 passes 2 and 0.
	 */
	void drop(int s, AppWidgetHostView v) { new LauncherTask(l, 1, new PendingRequestArgs(s, 2 - s, 1, 2, 1), v).run(); }
	@Test public void widget() {
		AppWidgetHostView a = new AppWidgetHostView(l), b = new AppWidgetHostView(l);
		// The expected values: three pages, page 0 holds only a, and b is anchored on screen 2 at
		// cell (0,1), with phase START.
		drop(0, a); drop(2, b); drop(0, null);
		var at = ((CustomLayoutParams) b.getLayoutParams()).anchor;
		eq("[3, 1, true, 2, 0, 1, START]", w.pages.size(), w.pages.get(0).getChildCount(),
				w.pages.get(0).getChildAt(0) == a, at.screenId, at.cellX, at.cellY, l.phaseHolder.phase);
	}
	@Test public void drag() {
		var dl = new DragListener() {}; new LayerContext(18, dl).attach(l);
		// The handler records the package and returns true only on its first call, because
		// r.size() is 1 only then.
		DropHandler h = (d, c) -> r.add(c.getPackageName()) && r.size() == 1;
		// Trace of r: the calendar drop is accepted and clears itemInfo (false). The camera drop
		// is refused and keeps it (true). The shortcut and the blank item never reach the handler,
		// so they add only true, true. The four attaches leave four drop handlers.
		for (var d : new ItemData[] {l.apps.get(0), l.apps.get(1), new ShortcutInfo("x", null), new ItemData()}) {
			l.dragInfo.itemInfo = new ItemInfo(d); new LayerContext(0, h).attach(l);
			r.add(l.dragInfo.itemInfo != null);
		}
		eq("[true, [app.calendar, false, app.camera, true, true, true], 4]", l.dragController.listener == dl, r, l.dragLayer.dropHandlers.size());
	}
	/**
	 * Records the page count and the current page, such as "2@1".
	 */
	void at() { r.add(w.pages.size() + "@" + w.currentPage); }
	@Test public void workspace() {
		Runnable add = new WorkspaceRunnable(w, 1), trim = new WorkspaceRunnable(w, 0);
		// The expected sequence 1@0, 2@1, 3@2, 2@1 shows that add appends and selects a page only
		// while the last page holds a view, and trim drops only an empty last page.
		trim.run(); add.run(); at();
		w.addInScreen(new View(l), 0, 0, 0, 1, 1);
		add.run(); add.run(); at();
		w.addInScreen(new View(l), 1, 0, 0, 1, 1);
		add.run(); at();
		trim.run(); trim.run(); at();
		eq("[[1@0, 2@1, 3@2, 2@1]]", r);
	}
	@Test public void folder() {
		Folder f = new Folder(l, "Work"), g = new Folder(l, "Games");
		var c = new ClipShape(l); var i = (BubbleTextView) l.allAppsContainer.recyclerView.getChildAt(0);
		var t = f.folderName;
		// The null entry must not stop the others from being styled. g's title is then set to
		// MONOSPACE by the next line.
		new TaggedCallback(0, new TextView[] {t, null, g.folderName}).setTypeface(SERIF);
		new TaggedCallback(8, new FolderHolder(g)).setTypeface(MONOSPACE);
		// -65536 and -16776961 are the int values of Color.RED and Color.BLUE: f's title text
		// turns red, and g's icon tint turns blue.
		new TaggedCallback(0, f).onResult(Color.RED); new TaggedCallback(0, g).onResult(Color.BLUE);
		// The view is laid out first, so the later isLayoutRequested check reflects only the
		// request made by onResult(null).
		c.layout(0, 0, 9, 9); new TaggedCallback(1, c).onResult(null);
		// The invalidated flag is cleared first, so wasInvalidated reports only this call.
		shadowOf(i).clearWasInvalidated(); new TaggedCallback(0, i).invalidateView();
		eq("[true, true, -65536, -16776961, true, true]", t.getTypeface() == SERIF, g.folderName.getTypeface() == MONOSPACE,
				t.getCurrentTextColor(), g.folderIcon.getImageTintList().getDefaultColor(),
				c.isLayoutRequested(), shadowOf(i).wasInvalidated());
	}
	/**
	 * Formats the view's outline as "[l,t][r,b]radius", for example "[0,0][100,50]6.0". It returns
	 * "-" when the outline has no rectangle.
	 */
	String out(View v) {
		var o = new Outline(); var b = new Rect();
		v.getOutlineProvider().getOutline(v, o);
		return o.getRect(b) ? b.toShortString() + o.getRadius() : "-";
	}
	@Test public void outlines() {
		RadiusHolder a = new RadiusHolder(l), b = new RadiusHolder(l);
		var c = new ClipShape(l); a.radius = 6; b.radius = 9;
		// RadiusHolder outlines its own size from the origin: b, laid out from 10,10 to 40,30,
		// gives [0,0][30,20] with radius 9.
		a.layout(0, 0, 100, 50); b.layout(10, 10, 40, 30);
		c.bounds.set(5, 5, 50, 40);
		c.radius = 8; r.add(out(c));
		// A ClipShape with radius 0, or with empty bounds, yields no rectangular outline, so out
		// prints "-".
		c.radius = 0; r.add(out(c));
		c.radius = 8; c.bounds.setEmpty();
		eq("[[0,0][100,50]6.0, [0,0][30,20]9.0, [[5,5][50,40]8.0, -], -]", out(a), out(b), r, out(c));
	}
	@Test public void sheet() {
		var s = new EditBottomSheet(l);
		new EditSheetCallback(s, 0).apply(true); r.add(s.dirty);
		new EditSheetCallback(s, 1).apply(false);
		// Callback 0 sets dirty and callback 1 clears it. Callback 2 shows one toast per call, so
		// there are two toasts and the last one reads "Reset".
		var e = new EditSheetCallback(s, 2); e.apply("Saved"); e.apply("Reset");
		eq("[[true], false, 2, Reset]", r, s.dirty, shownToastCount(), getTextOfLatestToast());
	}
	@Test public void spinner() {
		var h = new SelectionHost(); var s = new SpinnerSelectionListener(h);
		// Selecting before any selectionState exists must not throw.
		s.onItemSelected(null, null, 0, 0);
		var st = h.selectionState = new SelectionState();
		s.onItemSelected(null, null, -1, -1); r.add(st.active);
		s.onItemSelected(null, null, 1, 1);
		eq("[true, false]", r.get(0), st.active);
	}
	void sel(LayerContext c) { r.add(c.onMenuItemSelected(null, null)); }
	@Test public void menus() {
		var v = new ActionMenuView(l); var c = new LayerContext(0, v);
		var m = new MenuModel(); var p = l.menuHost.providers;
		sel(c);
		v.menuItemListener = new MenuListener(l); v.menuModeListener = new MenuListener(l);
		// Providers run in order until one returns true. The first only records 1, the second
		// returns true, so the third never adds 3.
		p.add(() -> r.add(1) && false);
		sel(c);
		p.add(() -> r.add(2)); p.add(() -> r.add(3));
		sel(c);
		c.onMenuModeChange(m);
		eq("[[false, 1, false, 1, 2, true], true]", r, v.menuModeListener.changedMenu == m);
	}
	@Test public void autoSize() {
		var c = new LayerContext(0, new SizingTextView(l));
		var n = android.view.textclassifier.TextClassifier.NO_OP;
		c.setAutoSizeTextTypeUniformWithConfiguration(10, 14, 2, 0); r.add(c.getAutoSizeMaxTextSize());
		// The preset sizes are given unsorted, yet the minimum read back is 12.
		c.setAutoSizeTextTypeUniformWithPresetSizes(new int[] {24, 12}, 0); c.setTextClassifier(n);
		eq("[[14], 12, true]", r, c.getAutoSizeMinTextSize(), c.getTextClassifier() == n);
	}
}
