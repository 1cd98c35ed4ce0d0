/*
 * Composable body that asks the host whether this restart group must run and, if so, emits a node
 * whose modifier is pointerInput only while enabled, then closes it and pushes the current state
 * to the target.
 */
package hyperion;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputContent {
    /**
     * Composable body: emits a node carrying pointerInput while enabled (no modifier otherwise)
     * and passes mode, active, position and amount on to target. Skipped when all are unchanged.
     */
    public static void render(PointerTarget target, boolean enabled, int mode, boolean active, long packedValue,
            float amount, SuspendPointerInputElement pointerInput, Host host, int changed) {
        // The target hears about changes only when startRestart returns true; when the group is
        // skipped, no node is emitted and update is not called.
        if (host.startRestart(-1150000004, changed, target, enabled, mode, active, packedValue, amount, pointerInput)) {
            host.emitNode(enabled ? pointerInput : Node.EMPTY);
            host.endNode(true);
            target.update(mode, active, packedValue, amount);
        }
        // endGroup runs on both paths, so every startRestart stays balanced whichever way it went.
        host.endGroup();
    }
}
