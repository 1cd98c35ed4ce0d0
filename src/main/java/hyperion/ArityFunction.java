package hyperion;

/** A function object that knows how many arguments it takes. */
public abstract class ArityFunction {
    public final int arity;

    public ArityFunction(int arity) {
        this.arity = arity;
    }
}
