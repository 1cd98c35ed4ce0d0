/*
 * Compose-style helpers: one emits a layout node whose content sees an Owner local, and the other
 * copies bounds into a RectF.
 */
package hyperion;

import android.graphics.RectF;

public abstract class UpdateDispatcher {
    /**
     * Composable body: a layout node using layout, whose content sees owner among its locals.
     * Skipped on recomposition when owner, layout and content are the same as stored.
     */
    public static void dispatch(Owner owner, Layout layout, BiTransform content, Host host, int changed) {
        if (host.startRestart(-1150000001, changed, owner, layout, content)) {
            // The outer locals are saved so they can be put back after the node, and later
            // siblings do not see this owner.
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap saved = host.locals;
            host.locals = saved.with(Owner.class, owner);
            host.emitNode(Node.EMPTY);
            // The policy and locals are set on the node just emitted, so emitNode must come before
            // these calls.
            NodeUpdater.set(host, Defaults.SET_POLICY, layout);
            NodeUpdater.set(host, Defaults.SET_LOCALS, host.locals);
            // This moves changed's bits 7 to 9 down to bits 1 to 3. For example, 448 >> 6 = 7, and
            // 7 & 14 = 6.
            content.apply(host, (changed >> 6) & 14);
            host.endNode(true);
            host.locals = saved;
        }
        // Runs whether or not the body ran, which closes the group that startRestart opened.
        host.endGroup();
    }

    /** The bounds as a framework RectF. */
    public static RectF toRectF(BoundsSource bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
