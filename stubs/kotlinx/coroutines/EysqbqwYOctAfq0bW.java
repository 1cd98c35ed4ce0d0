// Stand-in for kotlinx.coroutines' obfuscated event-loop base EysqbqwYOctAfq0bW: it keeps its
// queue of delayed tasks (a hyperion Waiter) in a volatile field set once, from null, on first use.
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class EysqbqwYOctAfq0bW {
    public static final AtomicReferenceFieldUpdater DELAYED = AtomicReferenceFieldUpdater.newUpdater(EysqbqwYOctAfq0bW.class, Object.class, "delayed");
    public volatile Object delayed;
}
