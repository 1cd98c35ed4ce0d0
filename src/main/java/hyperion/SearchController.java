/*
 * Handler callback that runs searches posted as MSG_SEARCH messages on the main looper. Each
 * message's SearchQuery is matched against the launcher's app titles, the matches replace the
 * shared search results and notify the list, and the query's container then updates its
 * background. Because everything runs on the main thread, the results and header state are changed
 * only there.
 */
package hyperion;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Runs the all-apps search on the main thread: its handler takes message 100 with a SearchQuery,
 * finds the apps whose label contains the query (ignoring case) and delivers them to the list.
 */
public final class SearchController implements Handler.Callback {
    public static final int MSG_SEARCH = 100;

    public final android.content.Context context;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /** Set once the latest query's results are delivered; cleared when a new query is queued. */
    public boolean searchActive;

    public SearchController(android.content.Context context) {
        this.context = context;
    }

    public void setSearchActive(boolean active) {
        searchActive = active;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != MSG_SEARCH) {
            // Returning false lets the Handler fall back to its own handleMessage for other
            // message codes.
            return false;
        }
        SearchQuery query = (SearchQuery) msg.obj;
        LauncherContext launcher = LauncherContext.get(context);
        // Locale.ROOT keeps case folding the same in every system locale; the query "Cam" matches
        // "Camera" and "WebCam", and an empty query would match every app.
        String needle = query.query.toLowerCase(Locale.ROOT);
        ArrayList<ShortcutInfo> matches = new ArrayList<>();
        for (ShortcutInfo app : launcher.apps) {
            if (app.title.toString().toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(app);
            }
        }
        // Results are replaced, not merged with earlier ones.
        launcher.searchResults.items = matches;
        launcher.searchResults.notifyUpdated();
        setSearchActive(true);
        // A result hides the predictions header and flags the container for its restore on reset.
        launcher.allAppsContainer.setHeaderVisible(false, false);
        launcher.allAppsContainer.headerHidden = true;
        query.view.updateAllAppsBackground();
        return true;
    }
}
