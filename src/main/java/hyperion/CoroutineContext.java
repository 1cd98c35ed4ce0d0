/*
 * A key-indexed set of elements: get looks one up, plus merges two contexts, and minusKey drops
 * one key.
 */
package hyperion;

/** A set of context elements indexed by key. */
public interface CoroutineContext {
    ContextElement get(ContextKey key);

    /** Folds the elements into initial with operation, as operation.apply(accumulated, element). */
    Object fold(BiTransform operation, Object initial);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);
}
