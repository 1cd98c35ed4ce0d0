/*
 * A single static AtomicInteger shared across the process, so increments from several threads are
 * not lost.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicInteger;

/** How many content changes ChangeObserver has seen since the process started. */
public final class ChangeCounts {
    public static final AtomicInteger count = new AtomicInteger();
}
