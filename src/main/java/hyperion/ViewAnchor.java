/*
 * Immutable placement of a view on the workspace grid: a screen id, the top-left cell and how many
 * cells it spans on each axis, with no range checks.
 */
package hyperion;

/** Where a view sits on the workspace: its screen, cell and span. */
public final class ViewAnchor {
    public final int screenId;
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;

    public ViewAnchor(int screenId, int cellX, int cellY, int spanX, int spanY) {
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
