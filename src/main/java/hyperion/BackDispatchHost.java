package hyperion;

import android.window.OnBackInvokedDispatcher;

/** Something attached to a window (a view or an activity) that can find that window's back dispatcher. */
public interface BackDispatchHost {
    /** The dispatcher of the window this host is attached to, or null when it has none. */
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
