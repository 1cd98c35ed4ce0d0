package hyperion;

/**
 * TYPE is the full protocol-buffer runtime's ExtensionRegistry class when that runtime is loaded,
 * else null (the lite runtime); looked up once.
 */
public final class ClassHolder {
    public static final Class<?> TYPE = find("com.google.protobuf.ExtensionRegistry");

    private ClassHolder() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
