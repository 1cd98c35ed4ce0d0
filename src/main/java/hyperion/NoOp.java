package hyperion;

/** Does nothing; a shared placeholder. */
public final class NoOp {
}
