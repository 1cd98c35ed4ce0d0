package hyperion;

/** Base of the launcher's small function objects: arity is how many arguments the function takes. */
public abstract class $Zero {
    public final int arity;

    protected $Zero(int arity) {
        this.arity = arity;
    }
}
