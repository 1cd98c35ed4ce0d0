/*
 * Caches only the last result. getValue always calls load, and the first result is always kept
 * because computed starts false.
 */
package hyperion;

/**
 * A value computed from its loadable each time it is read. With a policy, a new result that the
 * policy finds equivalent to the previous one is dropped and the previous value kept.
 */
public final class DerivedValue {
    public final Loadable calculation;
    public final EqualityPolicy policy;
    private boolean computed;
    private Object value;

    public DerivedValue(Loadable calculation, EqualityPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    public Object getValue() {
        Object next = calculation.load();
        // Example: with a policy that treats equal numbers as equivalent, a second result equal to
        // the first returns the stored object, not the new one.
        if (computed && policy != null && policy.equivalent(value, next)) {
            return value;
        }
        computed = true;
        value = next;
        return next;
    }
}
