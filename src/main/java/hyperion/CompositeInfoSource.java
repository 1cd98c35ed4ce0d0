package hyperion;

/**
 * Asks its sources in order; the first that supports a class gives its info.
 */
public final class CompositeInfoSource implements MessageInfoSource {
    public final MessageInfoSource[] sources;

    public CompositeInfoSource(MessageInfoSource[] sources) {
        this.sources = sources;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> cls) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(cls)) {
                return source.messageInfoFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
