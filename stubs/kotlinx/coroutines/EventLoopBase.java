// Stand-in for the base of kotlinx.coroutines' event loop, whose own field is private: it keeps its
// queue of delayed tasks (a hyperion Waiter) in a volatile field set once, from null, on first use.
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class EventLoopBase {
    public static final AtomicReferenceFieldUpdater DELAYED = AtomicReferenceFieldUpdater.newUpdater(EventLoopBase.class, Object.class, "delayed");
    public volatile Object delayed;
}
