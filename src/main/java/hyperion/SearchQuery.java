/*
 * Immutable pairing of a query string with the SearchContainer that SearchController notifies
 * after matching.
 */
package hyperion;

/** One queued search: the query and the field it came from, as they were when it was posted. */
public final class SearchQuery {
    public final String query;
    public final SearchContainer view;

    public SearchQuery(String query, SearchContainer view) {
        this.query = query;
        this.view = view;
    }
}
