/*
 * Bundles the text, editor-action, focus and back-key callbacks of one search field. Typed text is
 * stored in query and drives the container: non-empty text posts a search, and empty text cancels
 * queued searches on the controller's handler, then resets. Focus changes show or hide the soft
 * keyboard. Back clears the text, which reaches afterTextChanged and its reset path when this
 * watcher is attached to the field.
 */
package hyperion;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.android.launcher3.ExtendedEditText;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

/**
 * Listens to the all-apps search field (set up by FallbackAppsSearchView.bind): typing searches
 * or, when the field is emptied, resets; the keyboard's search action posts the query; the back
 * key clears the field.
 */
public final class SearchListener implements TextWatcher, TextView.OnEditorActionListener,
        View.OnFocusChangeListener, ExtendedEditText.OnBackKeyListener {
    /**
     * view, controller and searchView must be set before events arrive, or the callbacks throw
     * NullPointerException.
     */
    public String query = "";
    public SearchContainer view;
    public LauncherContext launcher;
    public FallbackAppsSearchView searchView;
    public SearchController controller;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // query is updated before the container is told, so postSearchQuery sees the new text.
        query = s.toString();
        if (query.isEmpty()) {
            // A pending search for older text must not bring results back after the reset.
            controller.handler.removeMessages(SearchController.MSG_SEARCH);
            view.resetSearch();
        } else {
            view.postSearchQuery();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Takes the text from the view and posts it even when it is empty, unlike the text-change
        // path.
        query = v.getText().toString();
        view.postSearchQuery();
        // Returning true consumes every editor action, whatever actionId is.
        return true;
    }

    // The keyboard follows the field's focus.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InputMethodManager imm = v.getContext().getSystemService(InputMethodManager.class);
        if (hasFocus) {
            imm.showSoftInput(v, 0);
        } else {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onBackKey() {
        searchView.setText("");
        searchView.clearFocus();
        // Returning true marks the back key as handled.
        return true;
    }
}
