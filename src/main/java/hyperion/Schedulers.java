package hyperion;

public abstract class Schedulers {
    public static final RetryScheduler plainScheduler = new RetryScheduler(13);
    /**
     * This is a separate holder from plainScheduler, though both are built with 13. Only this one
     * is used by observers().
     */
    public static final RetryScheduler threadScheduler = new RetryScheduler(13);

    public static final DerivedValue createDerived(Loadable rpcCallable) {

        // No equality policy is given. Use createDerivedWithPolicy to supply one.
        return new DerivedValue(rpcCallable, null);
    }

    // Returns the vector held in threadScheduler, creating and storing an empty one on first use.
    public static final ObserverVector observers() {
        RetryScheduler holder = Schedulers.threadScheduler;
        ObserverVector taskKey = (ObserverVector) holder.get();
        if (taskKey == null) {
            // The vector starts with a zero-length array.
            taskKey = new ObserverVector(new CounterRef[0]);
            holder.set(taskKey);
        }
        return taskKey;
    }

    public static final DerivedValue createDerivedWithPolicy(Loadable rpcCallable, EqualityPolicy policy) {
        return new DerivedValue(rpcCallable, policy);
    }
}
