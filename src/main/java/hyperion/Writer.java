package hyperion;

/**
 * Target that a MessageSchema writes a message's fields to.
 */
public interface Writer {
}
