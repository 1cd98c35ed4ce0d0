package hyperion;

/** Marks a value as an action still waiting to run. */
public interface PendingAction {
}
