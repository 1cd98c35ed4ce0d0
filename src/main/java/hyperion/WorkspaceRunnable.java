package hyperion;

import com.android.launcher3.Workspace;

/**
 * One Runnable class for two Workspace actions, chosen by kind. Kind 0 makes one call, and any
 * other kind makes the other two calls in order.
 */
public final class WorkspaceRunnable implements Runnable {
   public final int kind;
   public final Workspace workspace;

   public WorkspaceRunnable(Workspace workspace, int kind) {
      this.kind = kind;
      this.workspace = workspace;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Workspace workspace = this.workspace;
      switch (kind) {
         case 0:
            workspace.pKwEi0254Mu3o5cpy7();
            break;
         default:
            int ignored = Workspace.hqPXx637QSlZlCjXGyOFJZ0gG;
            workspace.MlO26At24dOA();
            workspace.B0znr5xgsPe();
      }

   }
}
