/*
 * Composable body run with a composition host and an int of change flags; each branch returns
 * Unit.INSTANCE. Kind 0 may skip the group, or else reuses or rebuilds a remembered ChainCallback,
 * then passes it to ViewUtils.printDefault and dispatches an update through UpdateDispatcher.
 * Other kinds ask the host whether to run, attach a remembered StateCallback through
 * onGloballyPositioned, then emit one reusable node. That node gets its policy, locals, key hash
 * and materialized modifier node before the two child contents run inside it.
 */
package hyperion;

import java.util.Objects;

/**
 * Composable body selected by kind. Kind 0 expects owner to be an Owner and state to be a Slot.
 * Any other kind expects a Node, a MutableValueHolder, ComposableContent, ComposableArgContent and Loadable.
 */
public final class ComposeLambdaWrapper implements BiTransform {
    public final int kind;
    public final Object state;
    public final Object layout;
    public final Object chain;
    public final Object context;
    public final Object owner;

    public ComposeLambdaWrapper(Object owner, Object state, Object layout, Object chain, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.layout = layout;
        this.chain = chain;
        this.context = context;
    }

    @Override // hyperion.BiTransform
    public final Object apply(Object hostArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                Host host = (Host) hostArg;
                int changeFlags = ((Number) flagsArg).intValue();
                Slot slot = (Slot) this.state;
                Owner owner = (Owner) this.owner;
                // The low two bits equal 2 when bit 1 is set and bit 0 is clear. Flags 6 give 2,
                // so the group is skipped if the host is skipping; flags 7 give 3 and always run.
                if ((changeFlags & 3) == 2 && host.isSkipping()) {
                    host.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The operator | rather than || makes changed run for both owner and slot on every
                // pass.
                boolean changed = host.changed(owner) | host.changed(slot);
                Chain chain = (Chain) this.chain;
                Object callback = host.rememberedValue();
                // The callback is rebuilt when either input changed or nothing was remembered yet,
                // and stored so later passes reuse it.
                if (changed || callback == UnsetMarker.INSTANCE) {
                    callback = new ChainCallback(chain, owner, slot, 7);
                    host.updateRememberedValue(callback);
                }

                ViewUtils.printDefault(owner, (ActionFunction) callback, host);
                UpdateDispatcher.dispatch(owner, (Layout) this.layout, PaintFactory.create(-497631156, new Wrapper(4, (Context) this.context, owner), host), host, 384);
                return Unit.INSTANCE;
            }
            default: {
                Host host = (Host) hostArg;
                int changeFlags = ((Number) flagsArg).intValue();
                // The arguments are bit 0 of the flags, and true unless the low two bits are 2. A
                // false result skips the whole group below.
                if (host.shouldExecute(changeFlags & 1, (changeFlags & 3) != 2)) {

                    Node baseNode = (Node) this.owner;
                    MutableValueHolder holder = (MutableValueHolder) this.state;
                    Object callback = host.rememberedValue();
                    // Unlike kind 0, the StateCallback is created only when nothing is remembered,
                    // so a new holder does not replace it.
                    if (callback == UnsetMarker.INSTANCE) {
                        callback = new StateCallback(holder, 5);
                        host.updateRememberedValue(callback);
                    }
                    Node node = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(baseNode, (ActionFunction) callback);
                    ComposableContent content = (ComposableContent) this.layout;

                    ComposableArgContent chain = (ComposableArgContent) this.chain;
                    Loadable loadable = (Loadable) this.context;
                    LayoutPolicy policy = Pick.policyFor(Unspecified.INSTANCE, true);
                    // For example, a key hash of 0x0000000100000002 folds to 2 ^ 1 = 3.
                    long keyHash = host.compoundKeyHash;
                    // fold the 64-bit key hash into an int
                    int hash = (int) (keyHash ^ (keyHash >>> 32));

                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = host.currentLocals();
                    Node materialized = NodeMaterializer.materialize(host, node);
                    Item factory = Defaults.CONSTRUCTOR;
                    // Node emission follows this order: startReusableNode, then createNode when
                    // inserting or useNode otherwise, then the setters, then the children, then
                    // endNode.
                    host.startReusableNode();
                    if (host.inserting) {
                        host.createNode(factory);
                    } else {
                        host.useNode();
                    }
                    NodeUpdater.set(host, Defaults.SET_POLICY, policy);
                    NodeUpdater.set(host, Defaults.SET_LOCALS, locals);
                    NodeSetter keySetter = Defaults.SET_KEY_HASH;
                    // The key hash is written when inserting or when the remembered value differs
                    // from the new hash; otherwise the update is skipped.
                    if (host.inserting || !Objects.equals(host.rememberedValue(), hash)) {
                        KeyHashUpdater.update(hash, host, hash, keySetter);
                    }

                    NodeUpdater.set(host, Defaults.SET_NODE, materialized);

                    // Children run inside the open node before endNode closes it. content gets
                    // flags 0, and chain gets the loadable with flags 6.
                    content.invoke(host, 0);
                    chain.invoke(loadable, host, 6);
                    host.endNode(true);
                    return Unit.INSTANCE;
                }
                host.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
