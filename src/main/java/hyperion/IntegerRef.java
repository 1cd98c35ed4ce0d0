/*
 * A mutable holder for a boxed Integer, which may be null.
 */
package hyperion;

/** A shared, changeable Integer. */
public final class IntegerRef {
    public Integer value;

    public IntegerRef(Integer value) {
        this.value = value;
    }
}
