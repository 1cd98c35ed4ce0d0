package hyperion;

/** A search field as the search listener and controller drive it. */
public interface SearchContainer {
    /** Queues a search for the listener's current query. */
    void postSearchQuery();

    /** Drops the results and shows every app again. */
    void resetSearch();

    /** Shows or hides the empty-search background for the latest result. */
    void updateAllAppsBackground();
}
