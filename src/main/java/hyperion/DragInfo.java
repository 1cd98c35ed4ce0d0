/*
 * Tracks the dragged item; reset clears it back to nothing being dragged.
 */
package hyperion;

/** What is being dragged now; itemInfo is null when nothing is. */
public final class DragInfo {
    public ItemInfo itemInfo;

    public void reset() {
        itemInfo = null;
    }
}
