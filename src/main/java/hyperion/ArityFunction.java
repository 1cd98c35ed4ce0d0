package hyperion;

/** A function object that knows how many arguments it takes ($Zero under the name StepFunction uses). */
public abstract class ArityFunction extends $Zero {
    public ArityFunction(int arity) {
        super(arity);
    }
}
