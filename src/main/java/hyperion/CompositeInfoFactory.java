/*
 * Chains several InfoFactory instances. isSupported is true if any one of them supports the class,
 * and messageInfoFor hands the call to the first one that does.
 */
package hyperion;

/**
 * Asks its factories in order; the first that supports a class gives its info.
 */
public class CompositeInfoFactory implements InfoFactory {
    /**
     * Must be set before either lookup runs. An empty array supports nothing, so messageInfoFor
     * throws.
     */
    public InfoFactory[] factories;

    @Override
    public boolean isSupported(Class<?> cls) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> cls) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
