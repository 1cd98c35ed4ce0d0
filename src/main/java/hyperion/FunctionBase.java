/*
 * Carries only the arity, which subclasses fix once through the protected constructor.
 */
package hyperion;

/** Base of the launcher's small function objects: arity is how many arguments the function takes. */
public abstract class FunctionBase {
    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
