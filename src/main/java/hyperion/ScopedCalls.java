/*
 * Composable body that, inside a restart group, emits the state as a Node, composes block and then
 * channel inside that node, and closes it.
 */
package hyperion;

public abstract class ScopedCalls {
    /**
     * Composable body: emits a node carrying the modifier state, and inside it block and channel's
     * content. onError and onCancel are only for failures and cancellation, which composing here
     * has none of; scope, context, handler, function and mode are inputs that decide skipping.
     */
    public static void invokeScoped(CallScope scope, UiModifier state, CallContext context, BiTransform block,
            CallHandler handler, BiTransform onError, ComposableContent channel, BiTransform onCancel, ActionFunction function,
            Host host, int flags, int mode) {
        // Every parameter except host goes to startRestart, with flags as its second argument; a
        // false return skips emitting and composing entirely.
        if (host.startRestart(-1150000005, flags, scope, state, context, block, handler, onError, channel,
                onCancel, function, mode)) {
            // state must also be a Node, or this cast throws ClassCastException.
            host.emitNode((Node) state);
            block.apply(host, 0);
            channel.invoke(host, 0);
            host.endNode(true);
        }
        // The group is ended on both paths.
        host.endGroup();
    }
}
