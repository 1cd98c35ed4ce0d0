/*
 * Keeps a process-wide map from each generated message class to its default instance. All runtime
 * requests go through one integer-coded dispatch method.
 */
package hyperion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated messages. A message answers the runtime through dispatch(code), codes
 * 1-based: 1 is initialized?, 2 set initialized, 3 message info, 4 new message, 5 new builder,
 * 6 default instance, 7 parser.
 */
public abstract class GeneratedMessageBase extends ProtoMessage {
    private static final Map<Class<?>, GeneratedMessageBase> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> cls, GeneratedMessageBase instance) {
        defaultInstances.put(cls, instance);
    }

    /** The default instance cls registers when it loads (loading it first if needed). */
    static GeneratedMessageBase getDefaultInstance(Class<?> cls) {
        try {
            // Initializing the class runs its static initializer, where it registers itself, so
            // the lookup below can find it.
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class initialization cannot fail.", e);
        }
        // Null if the class never registered an instance.
        return defaultInstances.get(cls);
    }

    public abstract Object dispatch(int code);

    public Object createBuilder() {
        return dispatch(5);
    }
}
