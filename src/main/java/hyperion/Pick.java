/*
 * Static helpers. pair packs two floats through PackedFloats. policyFor returns a LayoutPolicy and
 * reuses one of two preallocated instances when the alignment is Unspecified.INSTANCE.
 */
package hyperion;

public abstract class Pick {
    private static final LayoutPolicy DEFAULT = new LayoutPolicy(Unspecified.INSTANCE, false);
    /**
     * Both shared policies are immutable, so handing the same instance to every caller is
     * harmless.
     */
    private static final LayoutPolicy DEFAULT_PROPAGATING = new LayoutPolicy(Unspecified.INSTANCE, true);

    /** Two floats in one long: first in the high 32 bits, second in the low 32. */
    public static long pair(float first, float second) {
        return PackedFloats.pack(first, second);
    }

    /** The box policy; the default alignment gives shared instances, so setting it again is skipped. */
    public static LayoutPolicy policyFor(Object alignment, boolean propagateMinConstraints) {
        // This is an identity comparison: only that exact instance is cached, and any other
        // alignment allocates a new policy on every call.
        if (alignment == Unspecified.INSTANCE) {
            return propagateMinConstraints ? DEFAULT_PROPAGATING : DEFAULT;
        }
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
