/*
 * Fills a shared slot with the chain when called with the owner it was made for, and clears the
 * slot otherwise.
 */
package hyperion;

/** Kind 7: puts chain into slot while owner is the one it was made for; the effect ViewUtils.printDefault runs. */
public final class ChainCallback implements ActionFunction {
    public final Chain chain;
    public final Owner owner;
    public final Slot slot;
    public final int kind;

    public ChainCallback(Chain chain, Owner owner, Slot slot, int kind) {
        this.chain = chain;
        this.owner = owner;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object apply(Object currentOwner) {
        // Owners are compared by identity, so any other owner, or null, leaves the slot null.
        slot.value = currentOwner == owner ? chain : null;
        return Unit.INSTANCE;
    }
}
