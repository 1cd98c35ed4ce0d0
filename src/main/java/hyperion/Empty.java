package hyperion;

/** A shared empty placeholder. */
public final class Empty {
}
