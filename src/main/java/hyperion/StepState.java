/*
 * Pairs a mapping with a placement. Either may be null, so readers check both.
 */
package hyperion;

/** What one side of a step does: its mapping (may be null) and its placement (may be null). */
public final class StepState {
    public final Mapping mapping;
    public final Placement placement;

    public StepState(Mapping mapping, Placement placement) {
        this.mapping = mapping;
        this.placement = placement;
    }
}
