/*
 * Counts content changes: every onChange call, self-triggered or not, atomically increments the
 * shared ChangeCounts.count counter.
 */
package hyperion;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
    public ChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ChangeCounts.count.incrementAndGet();
    }
}
