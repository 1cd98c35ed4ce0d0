package hyperion;

/**
 * Options for MessageSchema.mergeFromBytes.
 */
public final class ReadOptions {
}
