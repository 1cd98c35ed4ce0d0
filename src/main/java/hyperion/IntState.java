/*
 * A mutable int box; value() reads the same public field.
 */
package hyperion;

/** A mutable int read through value(). */
public final class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
