package hyperion;

/** Key of an element in a CoroutineContext. */
public interface ContextKey {
}
