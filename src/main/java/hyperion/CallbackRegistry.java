/*
 * Keeps parallel lists of events and the actions added to them, index for index, so clear() can
 * detach each action from its own event.
 */
package hyperion;

import java.util.ArrayList;

/** Registrations of actions on launcher events, undone together by clear(). */
public final class CallbackRegistry {
    private final ArrayList<SearchEvents> events = new ArrayList<>();
    private final ArrayList<ActionFunction> actions = new ArrayList<>();

    /** Calls the action with the event's value now (if it has one) and on every later publish. */
    public void register(SearchEvents event, ActionFunction action) {
        event.addListener(action);
        events.add(event);
        actions.add(action);
        if (event.hasValue) {
            // Replaying the current value at once means a late registration still sees what was
            // already published.
            action.apply(event.value);
        }
    }

    public void clear() {
        for (int i = 0; i < events.size(); i++) {
            events.get(i).removeListener(actions.get(i));
        }
        events.clear();
        actions.clear();
    }
}
