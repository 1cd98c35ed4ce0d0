package hyperion;

/**
 * The second protocol-buffer copy's source of message info (field layout) for message classes.
 */
public interface MessageInfoSource extends InfoFactory {
}
