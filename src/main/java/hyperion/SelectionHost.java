/*
 * Keeps the selection state of a spinner's owner in a field that callers may replace or clear.
 */
package hyperion;

/** Owner of a spinner; its selection state is cleared once the user picks an entry. */
public class SelectionHost {
    public SelectionState selectionState;
}
