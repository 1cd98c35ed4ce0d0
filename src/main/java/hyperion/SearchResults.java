/*
 * Holds the current result list beside its adapter; items is a plain field, so changes reach the
 * list only after notifyUpdated.
 */
package hyperion;

import com.android.launcher3.ShortcutInfo;

import java.util.List;

/** The all-apps search's results; items is null when no search is shown. */
public final class SearchResults {
    public final AppsAdapter adapter;
    public List<ShortcutInfo> items;

    public SearchResults(AppsAdapter adapter) {
        this.adapter = adapter;
    }

    /** Makes the all-apps list show items (every app when items is null). */
    public void notifyUpdated() {
        adapter.setSearchResults(items);
    }
}
