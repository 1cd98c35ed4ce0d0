/*
 * Immutable step description holding two slots and a primary placement; targetPlacement reads the
 * slots' state fresh on each call.
 */
package hyperion;

/** A step between prevSlot and nextSlot, placed by primary. */
public final class Scope {
    public final StepSlot prevSlot;
    public final StepSlot nextSlot;
    public final Placement primary;

    public Scope(StepSlot prevSlot, StepSlot nextSlot, Placement primary) {
        this.prevSlot = prevSlot;
        this.nextSlot = nextSlot;
        this.primary = primary;
    }

    /** The placement the step heads to: the next slot's, else the previous slot's (may be null). */
    public Placement targetPlacement() {
        Placement next = nextSlot.state.placement;
        // Because state is read at call time, the result follows later slot changes; both slots
        // must be non-null or this throws.
        return next != null ? next : prevSlot.state.placement;
    }
}
