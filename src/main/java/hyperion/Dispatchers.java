/*
 * Holds a coroutine dispatcher built from a Handler's post method, so dispatched blocks run one
 * after another on the main thread.
 */
package hyperion;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** The launcher's dispatchers. Main runs its work on the main looper, through a Handler. */
public final class Dispatchers {
    public static final CoroutineDispatcher Main = ExecutorsKt.from((java.util.concurrent.Executor) new Handler(Looper.getMainLooper())::post);
}
