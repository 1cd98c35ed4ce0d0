package hyperion;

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
    public final Object apply(Object o, Object o2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Host u = (Host) o;
                int intValue = ((Number) o2).intValue();
                Slot slot = (Slot) this.state;
                Owner owner = (Owner) this.owner;
                // The low two bits of the change flags being 2 while the host is skipping means no
                // input changed, so the whole group is reused.
                if ((intValue & 3) == 2 && u.isSkipping()) {
                    u.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Non-short-circuit OR so both changed() calls always run and record their slots.
                boolean changed = u.changed(owner) | u.changed(slot);
                Chain chain = (Chain) this.chain;
                Object callback = u.rememberedValue();
                // The callback is rebuilt when owner or slot changed or nothing was remembered
                // yet; otherwise the stored instance is reused across recompositions.
                if (changed || callback == UnsetMarker.INSTANCE) {
                    callback = new ChainCallback(chain, owner, slot, 7);
                    u.updateRememberedValue(callback);
                }

                ViewUtils.printDefault(owner, (ActionFunction) callback, u);
                UpdateDispatcher.dispatch(owner, (Layout) this.layout, PaintFactory.create(-497631156, new Wrapper(4, (Context) this.context, owner), u), u, 384);
                return Unit.INSTANCE;
            }
            default: {
                Host u2 = (Host) o;
                int intValue3 = ((Number) o2).intValue();
                if (u2.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {

                    Node baseNode = (Node) this.owner;
                    MutableValueHolder holder = (MutableValueHolder) this.state;
                    Object callback = u2.rememberedValue();
                    if (callback == UnsetMarker.INSTANCE) {
                        callback = new StateCallback(holder, 5);
                        u2.updateRememberedValue(callback);
                    }
                    Node node = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(baseNode, (ActionFunction) callback);
                    ComposableContent content = (ComposableContent) this.layout;

                    ComposableArgContent chain = (ComposableArgContent) this.chain;
                    Loadable loadable = (Loadable) this.context;
                    LayoutPolicy policy = Pick.policyFor(Unspecified.state, true);
                    long keyHash = u2.compoundKeyHash;
                    // fold the 64-bit key hash into an int
                    int hash = (int) (keyHash ^ (keyHash >>> 32));

                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = u2.currentLocals();
                    Node materialized = NodeMaterializer.materialize(u2, node);
                    Item factory = Defaults.CONSTRUCTOR;
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are updated below.
                    u2.startReusableNode();
                    if (u2.inserting) {
                        u2.createNode(factory);
                    } else {
                        u2.useNode();
                    }
                    NodeUpdater.set(u2, Defaults.SET_POLICY, policy);
                    NodeUpdater.set(u2, Defaults.SET_LOCALS, locals);
                    NodeSetter keySetter = Defaults.SET_KEY_HASH;
                    // Skips the key-hash write when an existing node already holds the same hash.
                    if (u2.inserting || !Equality.isEqual(u2.rememberedValue(), hash)) {
                        KeyHashUpdater.update(hash, u2, hash, keySetter);
                    }

                    NodeUpdater.set(u2, Defaults.SET_NODE, materialized);

                    // Children are emitted between the node setup and endNode so they attach to
                    // this node.
                    content.invoke(u2, 0);
                    chain.invoke(loadable, u2, 6);
                    u2.endNode(true);
                    return Unit.INSTANCE;
                }
                u2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
