package hyperion;

/**
 * kind 0 serves generated messages from their registered default instance; kind 13 serves nothing
 * (this copy has no descriptor runtime).
 */
public final class MessageInfoSources implements MessageInfoSource {
    public final int kind;

    public MessageInfoSources(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return kind == 0 && GeneratedMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public Object messageInfoFor(Class<?> cls) {
        if (kind != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!GeneratedMessageBase.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
        return GeneratedMessageBase.getDefaultInstance(cls).dispatch(3);
    }
}
