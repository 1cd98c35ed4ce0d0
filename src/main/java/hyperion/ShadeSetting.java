/*
 * Wraps one setting value that may be absent; null is the only way to mark it unset.
 */
package hyperion;

/** One stored shade setting; value is null while nothing is stored. */
public final class ShadeSetting {
    /**
     * The field is volatile, so a value stored on one thread is seen by readers on other threads.
     */
    public volatile Object value;

    public ShadeSetting(Object value) {
        this.value = value;
    }

    /**
     * A setting created with a non-null default, such as alpha at 100, reports true from the
     * start.
     */
    public boolean hasValue() {
        return value != null;
    }
}
