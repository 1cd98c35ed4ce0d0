package hyperion;

/** Opaque input of a composable body; compared by equals to decide skipping. */
public interface CallContext {
}
