/*
 * Drives an all-apps search field: bind() wires a shared SearchListener to this EditText and a
 * fresh SearchController, and stores the layout, result list and recycler view that the other
 * methods read. Typed queries reach the controller's handler through postSearchQuery() as message
 * 100, replacing any still pending. When results change, updateAllAppsBackground() fades an
 * empty-result backdrop in or drops it, and setPredictionsEnabled() toggles the prediction row and
 * tells the apps container if the header state moved. resetSearch() clears the results and
 * restores the header and predictions. Two search actions stay registered only while the view is
 * attached to a window.
 */
package projekt.launcher.views.qsb;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.launcher3.ApiLevels;
import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.allapps.AllAppsBackgroundDrawable;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.views.RecyclerViewFastScroller;

import java.util.Objects;

import hyperion.AppsAdapter;
import hyperion.CallbackRegistry;
import hyperion.LauncherContext;
import hyperion.SearchAction;
import hyperion.SearchContainer;
import hyperion.SearchController;
import hyperion.SearchEvents;
import hyperion.SearchListener;
import hyperion.SearchQuery;
import hyperion.SearchResults;
import hyperion.ViewProperty;

public class FallbackAppsSearchView extends ExtendedEditText implements SearchContainer {
    /**
     * These four fields are null until bind() runs; updateAllAppsBackground, setPredictionsEnabled
     * and resetSearch read them without null checks, so bind() must come first.
     */
    public AllAppsContainerView allAppsContainer;
    public SearchResults searchResults;
    public AllAppsQsbLayout qsbLayout;
    public AllAppsRecyclerView recyclerView;
    /**
     * Holds the two search actions; it is filled on attach and emptied on detach, so the
     * registrations exist only while the view is in a window.
     */
    public final CallbackRegistry callbacks = new CallbackRegistry();
    /**
     * One listener object serves as text watcher, editor-action, focus and back-key listener after
     * bind(), and it carries the query, view and controller that postSearchQuery() reads.
     */
    public final SearchListener searchListener = new SearchListener();

    public FallbackAppsSearchView(Context context) {
        this(context, null);
    }

    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallbackAppsSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getTextCursorDrawable exists only from API 29 (Q), so on older levels the call is skipped
     * and the cursor keeps its default tint.
     */
    public static void setCursorTint(FallbackAppsSearchView searchView, Integer color) {
        if (ApiLevels.AT_LEAST_Q)
            searchView.getTextCursorDrawable().setTint(color);
    }

    public final void postSearchQuery() {
        // A null or empty query posts nothing and leaves the controller's active flag as it was.
        if (TextUtils.isEmpty(searchListener.query))
            return;
        searchListener.controller.setSearchActive(false);
        final SearchController controller = searchListener.controller;
        // Replace any pending query with the current one
        controller.handler.removeMessages(100);
        // Message code 100 carries a SearchQuery built from the current query and view;
        // sendToTarget queues it on the controller's handler, so it is handled later on that
        // handler's looper, not inside this call. Two calls in quick succession leave only the
        // second query queued.
        Message.obtain(controller.handler, 100,
                new SearchQuery(searchListener.query, searchListener.view)).sendToTarget();
    }

    public final void updateAllAppsBackground() {
        final RecyclerViewFastScroller fastScroller = recyclerView.fastScroller;

        // Resets the scroller's popup flag before the list jumps back to the first item.
        if (fastScroller != null)
            fastScroller.popupShowing = false;

        final AllAppsBackgroundDrawable background;
        recyclerView.scrollToPosition(0);
        // The backdrop is created lazily on the first empty result, starting at alpha 0 so the
        // fade below brings it in; setCallback ties its invalidations to the recycler view so each
        // animated alpha step is redrawn.
        if (recyclerView.appsAdapter.isSearchResultEmpty()) {
            if (recyclerView.emptySearchBackground == null) {
                final DrawableFactory factory = DrawableFactory.get(recyclerView.getContext());
                final Context context = recyclerView.getContext();

                Objects.requireNonNull(factory);

                recyclerView.emptySearchBackground = new AllAppsBackgroundDrawable(context);
                recyclerView.emptySearchBackground.setAlpha(0);
                recyclerView.emptySearchBackground.setCallback(recyclerView);
                recyclerView.updateBackgroundBounds();
            }
            background = recyclerView.emptySearchBackground;

            // Fade the background in to full opacity
            final int alpha = 255;
            // Nothing restarts when alpha is already 255; otherwise any running fade is cancelled
            // first so two animators never drive the alpha at once. A fade from 0 reaches 255 over
            // 150 ms.
            if (background.state.alpha != alpha) {
                if (background.alphaAnimator != null)
                    background.alphaAnimator.cancel();
                background.alphaAnimator = null;
                background.alphaAnimator = ObjectAnimator.ofInt(background, ViewProperty.DRAWABLE_ALPHA, alpha);
                background.alphaAnimator.setDuration(150L);
                background.alphaAnimator.start();
            }
        } else if (recyclerView.emptySearchBackground != null) {
            // Hide the background immediately
            background = recyclerView.emptySearchBackground;
            final int alpha = 0;
            // Cancelling before setting alpha stops a still-running fade-in from raising it again.
            // If no backdrop was ever created and results are present, nothing is done.
            if (background.state.alpha != alpha) {
                if (background.alphaAnimator != null)
                    background.alphaAnimator.cancel();
                background.alphaAnimator = null;
                background.setAlpha(alpha);
            }
        }
    }

    public final void setPredictionsEnabled(boolean enabled) {
        final PredictionsFloatingHeader predictionsFloatingHeader = allAppsContainer.floatingHeader;
        if (predictionsFloatingHeader == null)
            return;

        // Nothing happens if the header is absent or already holds the requested value; the row is
        // refreshed through updateIcons() only when its own flag differs too.
        if (enabled != predictionsFloatingHeader.predictionsEnabled) {
            predictionsFloatingHeader.predictionsEnabled = enabled;
            final PredictionRowView predictionRowView = predictionsFloatingHeader.predictionRow;
            if (enabled != predictionRowView.predictionsEnabled) {
                predictionRowView.predictionsEnabled = enabled;
                predictionRowView.updateIcons();
            }
            // The state is recorded before updateHeaderState() so the container is notified only
            // when that call changes it.
            final int previousHeaderState = predictionsFloatingHeader.headerState;
            predictionsFloatingHeader.updateHeaderState();
            // Notify the all apps view when the header changed
            if (predictionsFloatingHeader.headerState != previousHeaderState) {
                LauncherContext.get(predictionsFloatingHeader.getContext()).allAppsContainer.onHeaderChanged();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each event gets its own SearchAction bound to this view, told apart by the second
        // argument.
        callbacks.register(SearchEvents.PRIMARY, new SearchAction(this, 0));
        callbacks.register(SearchEvents.SECONDARY, new SearchAction(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing here pairs with the registration in onAttachedToWindow, so each attach starts
        // from an empty registry.
        callbacks.clear();
    }

    public final void bind(AllAppsQsbLayout layout, SearchResults results, AllAppsRecyclerView recyclerView) {
        qsbLayout = layout;
        searchResults = results;
        // The container comes from the launcher context rather than from a parameter.
        allAppsContainer = LauncherContext.get(getContext()).allAppsContainer;
        this.recyclerView = recyclerView;

        final AppsAdapter appsAdapter = (AppsAdapter) recyclerView.getAdapter();
        // Each bind() creates a new controller, and postSearchQuery() posts to its handler.
        final SearchController controller = new SearchController(getContext());
        final LauncherContext launcher = LauncherContext.get(getContext());
        searchListener.view = this;
        searchListener.launcher = launcher;
        searchListener.searchView = this;
        addTextChangedListener(searchListener);
        searchListener.searchView.setOnEditorActionListener(searchListener);
        final FallbackAppsSearchView searchView = searchListener.searchView;
        searchView.onBackKeyListener = searchListener;
        searchView.setOnFocusChangeListener(searchListener);
        searchListener.controller = controller;
    }

    // Clears the search results and restores the all apps view if they changed
    public final void resetSearch() {
        final SearchResults results = searchResults;
        boolean changed = false;
        // When results already held null, changed stays false, so the background, header and
        // predictions are left alone; otherwise the items are dropped and observers notified
        // before the view is restored.
        if (results.items != null) {
            changed = results.items != null && results.items.equals(null);
            results.items = null;
            results.notifyUpdated();
            changed = !changed;
        }

        if (changed) {
            updateAllAppsBackground();
            setPredictionsEnabled(false);

            // skipUpdates stays true only while the header is made visible again and is lowered
            // right after; headerHidden is reset by hand after setHeaderVisible(true, false).
            qsbLayout.skipUpdates = true;
            final AllAppsContainerView containerView = allAppsContainer;
            if (containerView.headerHidden) {
                containerView.setHeaderVisible(true, false);
                containerView.headerHidden = false;
            }
            qsbLayout.skipUpdates = false;
        }
    }
}
