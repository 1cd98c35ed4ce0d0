/*
 * Wraps an array of names. of copies the caller's varargs array, so later writes to that array do
 * not reach the key.
 */
package hyperion;

/** A fixed set of names looked up together, in the order given. */
public final class LookupKey {
    public final String[] names;

    private LookupKey(String[] names) {
        this.names = names;
    }

    public static LookupKey of(String... names) {
        return new LookupKey(names.clone());
    }
}
