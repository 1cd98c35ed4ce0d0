/*
 * Continuation step that stores the resumed value, marks its flags, and hands itself back to its
 * owner to continue.
 */
package hyperion;

public final class ValueFuture extends BaseContinuation {

    public int flags;

    public Listener listener;

    public Object result;

    public Object value;

    public final Owner owner;

    public ValueFuture(Owner owner, BaseContinuation next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Sets only the top bit, the int sign bit, so flags becomes negative.
        flags |= 0x80000000;
        return owner.execute(this);
    }

}
