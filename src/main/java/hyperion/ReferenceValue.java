/*
 * Immutable wrapper holding one object reference, fixed at construction.
 */
package hyperion;

/**
 * An operand that refers to a value.
 */
public final class ReferenceValue {
    public final Object value;

    public ReferenceValue(Object value) {
        this.value = value;
    }
}
