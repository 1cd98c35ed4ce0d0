/*
 * Orders lifecycle states by their declared position, so comparisons follow the order of the
 * constants.
 */
package hyperion;

/** Lifecycle states, in order: a later state is "at least" every earlier one. */
public enum State {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(State state) {
        // Uses the enum's ordinal order. For example, STARTED.isAtLeast(CREATED) is true and
        // CREATED.isAtLeast(STARTED) is false. Reordering the constants changes every result.
        return compareTo(state) >= 0;
    }
}
