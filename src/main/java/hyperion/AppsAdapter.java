/*
 * Serves either the full apps list or the current search results through one shown() switch, so
 * count, items and views follow whichever list is active. setSearchResults swaps the list and
 * notifies the ListView. Null returns to all apps, while an empty list means a search found
 * nothing.
 */
package hyperion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;

import java.util.List;

/**
 * The all-apps list's adapter: every launchable app by label, or, while a search has results,
 * just those.
 */
public final class AppsAdapter extends BaseAdapter {
    public final List<ShortcutInfo> apps;
    /** The search's matches, or null when no search is shown. */
    public List<ShortcutInfo> searchResults;

    public AppsAdapter(List<ShortcutInfo> apps) {
        this.apps = apps;
    }

    public void setSearchResults(List<ShortcutInfo> results) {
        searchResults = results;
        notifyDataSetChanged();
    }

    /** True when a search is shown and found nothing. */
    public boolean isSearchResultEmpty() {
        return searchResults != null && searchResults.isEmpty();
    }

    private List<ShortcutInfo> shown() {
        return searchResults != null ? searchResults : apps;
    }

    @Override
    public int getCount() {
        return shown().size();
    }

    @Override
    public ShortcutInfo getItem(int position) {
        return shown().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the shown list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a label view the list hands back and resets only its text.
        BubbleTextView view = convertView instanceof BubbleTextView
                ? (BubbleTextView) convertView : new BubbleTextView(parent.getContext());
        view.setText(getItem(position).title);
        return view;
    }
}
