/*
 * Holds two independent states: a synchronized map of loads awaiting a retry, keyed by callback in
 * first-insertion order, and a per-thread value slot. Neither state touches the other.
 */
package hyperion;

import java.util.LinkedHashMap;

/**
 * Two uses in one class. As a scheduler it keeps, for each load handed to it, the attempt at which
 * it should run next (scheduled). As a holder (Schedulers) get/set keep one value per thread.
 */
public final class RetryScheduler {
    /** What the holder was built for, kept as given. */
    public final int tag;
    /** The loads waiting for a retry and the attempt each one is at, in the order first given. */
    public final LinkedHashMap<LoadCallback, Integer> scheduled = new LinkedHashMap<>();
    /**
     * Each thread sees only its own value, so get returns null on any thread that never called
     * set.
     */
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public RetryScheduler(int tag) {
        this.tag = tag;
    }

    /**
     * Keeps callback for a retry at attempt. Without force a load that is already waiting keeps the
     * attempt it has; with force the new attempt replaces it.
     */
    public synchronized void schedule(LoadCallback callback, int attempt, boolean force) {
        // schedule(cb, 2, false) followed by schedule(cb, 3, false) keeps 2, while with force the
        // second call stores 3; replacing an entry keeps the callback's original position in
        // iteration order.
        if (force || !scheduled.containsKey(callback)) {
            scheduled.put(callback, attempt);
        }
    }

    /** The value this thread stored, or null. */
    public Object get() {
        return value.get();
    }

    public void set(Object newValue) {
        value.set(newValue);
    }
}
