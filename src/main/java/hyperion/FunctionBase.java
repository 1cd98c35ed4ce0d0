package hyperion;

/** Base of function objects; arity is the number of arguments invoke takes. */
public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
