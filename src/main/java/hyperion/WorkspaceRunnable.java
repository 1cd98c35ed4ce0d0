/*
 * Runs one of two Workspace actions by kind: kind 0 removes the extra empty screen, and any other
 * kind adds one and then moves to the last page.
 */
package hyperion;

import com.android.launcher3.Workspace;

public final class WorkspaceRunnable implements Runnable {
   public final int kind;
   public final Workspace workspace;

   public WorkspaceRunnable(Workspace workspace, int kind) {
      this.kind = kind;
      this.workspace = workspace;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            workspace.removeExtraEmptyScreen();
            break;
         default:
            workspace.addExtraEmptyScreen();
            workspace.moveToLastPage();
      }

   }
}
