/*
 * Runs as the home-screen activity. On create it lists the launchable apps, builds the drag layer,
 * workspace and all-apps views, lays them out, wires up search and publishes theme colours, then
 * watches system settings until it is destroyed. The drag, phase and menu helpers are made once
 * per activity and exposed as public fields. get lets any view find this activity from its
 * context, and startTask finishes a widget request by placing the widget's host view in the
 * workspace.
 */
package hyperion;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.util.PendingRequestArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher activity. onCreate builds its parts in code and joins them: the drag layer holds
 * the workspace above the all-apps container, whose search field is bound to the list.
 */
public class LauncherContext extends Activity implements ItemHandler {
    public Workspace workspace;
    public DragLayer dragLayer;
    public DragController dragController;
    public DragInfo dragInfo;
    public PhaseHolder phaseHolder;
    public MenuHost menuHost;
    /** The installed launchable apps, by label. */
    public List<ShortcutInfo> apps;
    public AllAppsContainerView allAppsContainer;
    public SearchResults searchResults;
    /** Counts system settings changes while the launcher lives; unregistered on destroy. */
    private ChangeObserver changeObserver;

    /** The launcher a context belongs to, found by unwrapping context wrappers; null if none. */
    public static LauncherContext get(android.content.Context context) {
        // Follows getBaseContext through nested wrappers, such as a themed wrapper around the
        // activity, and stops at the first LauncherContext or at a context that is not a wrapper.
        while (!(context instanceof LauncherContext) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LauncherContext ? (LauncherContext) context : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded first because the all-apps container is built from this list.
        apps = loadApps();
        dragLayer = new DragLayer(this);
        dragController = new DragController();
        dragInfo = new DragInfo();
        phaseHolder = new PhaseHolder();
        menuHost = new MenuHost();
        workspace = new Workspace(this);
        allAppsContainer = new AllAppsContainerView(this, apps);
        // Must follow the container, whose adapter the search results feed.
        searchResults = new SearchResults(allAppsContainer.adapter);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Zero heights with weights 1 and 2 split the vertical space, giving the workspace one
        // third and all apps two thirds.
        content.addView(workspace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(allAppsContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2f));
        dragLayer.addView(content);
        setContentView(dragLayer);

        // Runs after the container exists because it binds the container's own search box, results
        // and list.
        allAppsContainer.searchView.bind(allAppsContainer.qsbLayout, searchResults, allAppsContainer.recyclerView);
        allAppsContainer.searchView.setPredictionsEnabled(true);
        publishThemeColors();
        // ChangeCounts follows changes to the system settings.
        changeObserver = new ChangeObserver(new android.os.Handler(getMainLooper()));
        // notifyForDescendants set to true also reports changes to the individual setting URIs
        // under Settings.System.
        getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true,
                changeObserver);
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate, so no setting change reaches the observer
        // after destroy.
        getContentResolver().unregisterContentObserver(changeObserver);
        super.onDestroy();
    }

    /** Activities with ACTION_MAIN + CATEGORY_LAUNCHER, other than the launcher itself. */
    private List<ShortcutInfo> loadApps() {
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<ShortcutInfo> list = new ArrayList<>();
        for (Object resolveInfo : CompatUtils.queryActivities(pm, main)) {
            ActivityInfo activity = ((ResolveInfo) resolveInfo).activityInfo;
            // Skips this launcher's own package so the home screen does not list itself.
            if (activity.packageName.equals(getPackageName())) {
                continue;
            }
            // Each shortcut reuses the MAIN/LAUNCHER intent pinned to one component; NEW_TASK
            // starts the app in its own task.
            Intent intent = new Intent(main).setComponent(new ComponentName(activity.packageName, activity.name))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            list.add(new ShortcutInfo(((ResolveInfo) resolveInfo).loadLabel(pm), intent));
        }
        // Sorts labels case-insensitively, so "camera" comes before "Clock". Ties keep query order
        // because List.sort is stable.
        list.sort((a, b) -> a.title.toString().compareToIgnoreCase(b.title.toString()));
        return list;
    }

    /**
     * PRIMARY (cursor) is the accent, SECONDARY (text) the primary text colour; first to fifth are
     * primary, primary dark, accent, primary text and background.
     */
    private void publishThemeColors() {
        TypedArray colors = getTheme().obtainStyledAttributes(new int[] {
                android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark, android.R.attr.colorAccent,
                android.R.attr.textColorPrimary, android.R.attr.colorBackground});
        // Each second argument is the fallback used when the theme does not define that attribute.
        int primary = colors.getColor(0, 0xFF3F51B5);
        int primaryDark = colors.getColor(1, 0xFF303F9F);
        int accent = colors.getColor(2, 0xFFFF4081);
        int text = colors.getColor(3, 0xFF000000);
        int background = colors.getColor(4, 0xFFFFFFFF);
        // Recycled once all five colours are read; the TypedArray must not be used after this.
        colors.recycle();
        SearchEvents.first.publish(primary);
        SearchEvents.second.publish(primaryDark);
        SearchEvents.third.publish(accent);
        SearchEvents.fourth.publish(text);
        SearchEvents.fifth.publish(background);
        // PRIMARY and SECONDARY repeat the accent and text colours, so listeners on either set see
        // the same values.
        SearchEvents.PRIMARY.publish(accent);
        SearchEvents.SECONDARY.publish(text);
    }

    /**
     * Completes a pending widget request: the widget's host view joins the workspace at the
     * screen and cell the request names, then onComplete runs. A null host view (a widget that
     * failed to bind) adds nothing.
     */
    public void startTask(int requestCode, PendingRequestArgs args, AppWidgetHostView hostView, Runnable onComplete) {
        // The two checks are independent: a null host view still runs onComplete, and onComplete
        // itself may be null.
        if (hostView != null) {
            workspace.addInScreen(hostView, args.screenId, args.cellX, args.cellY, args.spanX, args.spanY);
        }
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
