/*
 * A singleton context with no elements: lookups find nothing, removing a key returns it unchanged,
 * folding returns the starting value, and adding another context yields that other context.
 */
package hyperion;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE;

    static {
        INSTANCE = new EmptyCoroutineContext();
    }

    @Override
    public final CoroutineContext minusKey(final ContextKey contextKey) {
        return this;
    }

    @Override
    public final Object fold(final BiTransform biTransform, final Object initial) {
        return initial;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to zero; equals is not overridden, so equality stays by identity.
        return 0;
    }

    @Override
    public final ContextElement get(final ContextKey contextKey) {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
