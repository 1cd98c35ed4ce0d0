/*
 * A read-only indexed view of the given array; an index outside it throws
 * ArrayIndexOutOfBoundsException.
 */
package hyperion;

/**
 * The operands handed to an operation, first at index 0.
 */
public final class OperandStack {
    private final Object[] operands;

    public OperandStack(Object... operands) {
        this.operands = operands;
    }

    public Object get(int index) {
        return operands[index];
    }
}
