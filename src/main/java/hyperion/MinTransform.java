/*
 * Two-argument transform that returns the smaller int of two numbers, with the static MODE
 * instance describing MathFunctions.min.
 */
package hyperion;

public final class MinTransform extends FunctionRef implements BiTransform {

    public static final MinTransform MODE = new MinTransform(2, MathFunctions.class, "min", "min(II)I", 1);

    @Override
    public final Object apply(Object first, Object second) {

        // Both arguments must be Number; intValue truncates, so 2.9 and 3 give 2.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public MinTransform(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
