package hyperion;

/**
 * The second protocol-buffer copy's source of message info (field layout) for message classes.
 */
public interface MessageInfoSource {
    boolean isSupported(Class<?> cls);

    Object messageInfoFor(Class<?> cls);
}
