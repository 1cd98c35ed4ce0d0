/*
 * Static null-check helper; the private constructor prevents instances.
 */
package hyperion;

public final class ProtoInternal {
    private ProtoInternal() {
    }

    /** Returns obj; null throws NullPointerException naming it. */
    public static <T> T checkNotNull(T obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name);
        }
        return obj;
    }
}
