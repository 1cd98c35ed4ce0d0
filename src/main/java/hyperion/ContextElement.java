package hyperion;

/** An element stored in a CoroutineContext. */
public interface ContextElement {
}
