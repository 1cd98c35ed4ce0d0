package hyperion;

/** A reference that ConstantsHolder keeps per instance (frame, state, source, token). */
public final class Handle {
}
