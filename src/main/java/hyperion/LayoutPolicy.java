/*
 * Holds a box layout's two settings in final fields; Pick.policyFor reuses shared instances when
 * the alignment is Unspecified.INSTANCE.
 */
package hyperion;

/** A box layout: children stacked at alignment, optionally given the box's minimum size. */
public final class LayoutPolicy implements Layout {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
