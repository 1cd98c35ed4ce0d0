/*
 * Only kind 0 both supports and serves classes. isSupported checks the kind and whether the class
 * extends GeneratedMessageBase, and messageInfoFor repeats both checks before asking the default
 * instance.
 */
package hyperion;

/**
 * kind 0 (PRIMARY) serves generated messages: their info comes from the registered default
 * instance. Any other kind serves nothing and stands in for an absent factory.
 */
public class InfoFactories implements InfoFactory {
    public static final InfoFactories PRIMARY = new InfoFactories(0);

    public final int kind;

    public InfoFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return kind == 0 && GeneratedMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public Object messageInfoFor(Class<?> cls) {
        if (kind != 0) {
            // Reached when a caller ignores isSupported for a non-zero kind.
            throw new IllegalStateException("This should never be called.");
        }
        if (!GeneratedMessageBase.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
        // Code 3 asks for message info; getDefaultInstance makes sure the class has loaded first.
        return GeneratedMessageBase.getDefaultInstance(cls).dispatch(3);
    }
}
