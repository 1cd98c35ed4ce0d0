/*
 * Shared launcher setup for the Robolectric tests, and also a runnable test of its own. install
 * registers launchable activities with the shadow package manager, start installs APPS and then
 * drives LauncherContext through its full activity setup, and shown reads the titles from the
 * all-apps adapter. Apps must be installed before the activity is built for them to be listed,
 * which is why start calls install first.
 */
package hyperion;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's start under Robolectric: installs a few apps, builds LauncherContext, types the
 * query given as -Dquery (if any) into the all-apps search and prints the labels the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {
    static final String[] APPS = {"Calendar", "Camera", "Clock", "Maps", "Music"};

    /** Installs one launchable activity per label, in package app.<label>. */
    static void install(String... labels) {
        // Every label is added under this same MAIN/LAUNCHER intent, so repeated install calls add
        // to the apps already registered.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String label : labels) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            // Lowercasing turns "Calendar" into app.calendar, the package names that
            // HomeScreenTest expects.
            info.activityInfo.packageName = "app." + label.toLowerCase();
            info.activityInfo.name = info.activityInfo.packageName + ".Main";
            info.activityInfo.nonLocalizedLabel = label;
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, info);
        }
    }

    /** Labels that the all-apps list shows now. */
    static List<String> shown(LauncherContext launcher) {
        // Posted work is drained first, so the adapter reflects any pending list updates before it
        // is read.
        ShadowLooper.idleMainLooper();
        AppsAdapter adapter = (AppsAdapter) launcher.allAppsContainer.recyclerView.getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(adapter.getItem(i).title.toString());
        }
        return labels;
    }

    static LauncherContext start() {
        install(APPS);
        return Robolectric.buildActivity(LauncherContext.class).setup().get();
    }

    @Test
    public void run() {
        LauncherContext launcher = start();
        // Without -Dquery, the full list is printed unfiltered.
        String query = System.getProperty("query");
        if (query != null) {
            launcher.allAppsContainer.searchView.setText(query);
        }
        System.out.println("all apps: " + shown(launcher));
    }
}
