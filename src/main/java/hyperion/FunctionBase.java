package hyperion;

/** Base of function objects ($Zero under the name ClipRectAction uses). */
public abstract class FunctionBase extends $Zero {
    public FunctionBase(int arity) {
        super(arity);
    }
}
