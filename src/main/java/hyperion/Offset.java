/*
 * An immutable wrapper that gives a packed x/y long its own type.
 */
package hyperion;

/** A packed offset: x in the high 32 bits, y in the low 32. */
public final class Offset {
    public final long value;

    public Offset(long value) {
        this.value = value;
    }
}
