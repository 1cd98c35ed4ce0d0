/*
 * An immutable pair of strings. Neither is checked, so null or blank values pass through as given.
 */
package hyperion;

/** A settings destination: the route url and the preference to highlight there (may be null or blank). */
public final class HighlightTarget {
    public final String url;
    public final String highlight;

    public HighlightTarget(String url, String highlight) {
        this.url = url;
        this.highlight = highlight;
    }
}
