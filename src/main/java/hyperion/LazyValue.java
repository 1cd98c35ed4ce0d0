/*
 * Memoizes a Loadable: the first getValue runs it and later calls return the stored result.
 */
package hyperion;

/** Computes its value once, on first getValue, under its own lock. */
public final class LazyValue {
    public Loadable initializer;
    public Object value = Sentinels.UNINITIALIZED_VALUE;

    public LazyValue(Loadable initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        // Because the sentinel means "not computed", a load that returns null is stored and never
        // rerun.
        if (value == Sentinels.UNINITIALIZED_VALUE) {
            value = initializer.load();
            // Dropping the initializer lets what it references be collected. If load throws,
            // neither field changes, so the next call tries again.
            initializer = null;
        }
        return value;
    }
}
