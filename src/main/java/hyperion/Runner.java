/*
 * Navigator with two lists: history only grows, while backStack grows on run and shrinks on resume
 * but never below one entry.
 */
package hyperion;

import java.util.ArrayList;

/**
 * The launcher's settings navigator. It records every route it went to (history) and keeps the
 * back stack of open pages; the current page is the top of the stack.
 */
public final class Runner {
    public final ArrayList<String> history = new ArrayList<>();
    public final ArrayList<String> backStack = new ArrayList<>();

    /** Navigates to route: it becomes the current page and is recorded. */
    public static void run(Runner navigator, String route) {
        navigator.history.add(route);
        navigator.backStack.add(route);
    }

    /** Leaves the current page so the one below it resumes; nothing happens on the start page. */
    public void resume() {
        // After run(a) and run(b), resume leaves [a], and a second resume does nothing; an empty
        // stack is also left untouched.
        if (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
        }
    }
}
