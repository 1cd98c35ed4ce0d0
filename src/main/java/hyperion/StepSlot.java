/*
 * Holds the StepState for one side of a step.
 */
package hyperion;

/** One side (before or after) of a step. */
public final class StepSlot {
    public final StepState state;

    public StepSlot(StepState state) {
        this.state = state;
    }
}
