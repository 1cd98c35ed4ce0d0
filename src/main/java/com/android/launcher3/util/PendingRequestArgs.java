/*
 * Immutable record of a target page and cell rectangle: the same five values, in the same order,
 * that Workspace.addInScreen takes.
 */
package com.android.launcher3.util;

/** Where the item of a pending request (a widget being added) goes on the workspace. */
public class PendingRequestArgs {
    public final int screenId;
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;

    public PendingRequestArgs(int screenId, int cellX, int cellY, int spanX, int spanY) {
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
