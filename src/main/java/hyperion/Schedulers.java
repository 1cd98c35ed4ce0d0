/*
 * Holds two shared RetryScheduler instances, a lazily created observer vector, and factories for
 * DerivedValue with or without an equality policy.
 */
package hyperion;

public abstract class Schedulers {
    public static final RetryScheduler plainScheduler = new RetryScheduler(13);
    /**
     * Backs observers(): its stored value is the shared ObserverVector.
     */
    public static final RetryScheduler threadScheduler = new RetryScheduler(13);

    public static final DerivedValue createDerived(Loadable calculation) {
        // A null policy means no equality policy is given; createDerivedWithPolicy passes one.
        return new DerivedValue(calculation, null);
    }

    // Returns the vector held in threadScheduler, creating and storing an empty one on first use.
    public static final ObserverVector observers() {
        ObserverVector vector = (ObserverVector) threadScheduler.get();
        if (vector == null) {
            vector = new ObserverVector(new CounterRef[0]);
            threadScheduler.set(vector);
        }
        return vector;
    }

    public static final DerivedValue createDerivedWithPolicy(Loadable calculation, EqualityPolicy policy) {
        return new DerivedValue(calculation, policy);
    }
}
