/*
 * A callback that stores whatever it is given into a MutableValueHolder and returns Unit.
 */
package hyperion;

/** Kind 5: publishes what it is given (the placed layout's coordinates) into holder. */
public final class StateCallback implements ActionFunction {
    public final MutableValueHolder holder;
    public final int kind;

    public StateCallback(MutableValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // The value is stored as given, replacing the previous one.
        holder.setValue(value);
        return Unit.INSTANCE;
    }
}
