/*
 * Holds one flag that is true from creation until a caller sets it false.
 */
package hyperion;

/** Whether a selection is still waiting for the user. */
public final class SelectionState {
    public boolean active = true;
}
