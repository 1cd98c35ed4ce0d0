/*
 * A runnable that packs one of three jobs into shared fields chosen by kind. Kind 0 starts a
 * launcher task and sets the load phase to START. Kind 1 binds a remote service and stores the
 * binder in a one-slot array. Any other kind posts a ready notice, then loads if a network
 * connection is up or queues a retry if not. The types of target, payload and extra depend on
 * kind, and run casts them to match.
 */
package hyperion;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.android.launcher3.util.PendingRequestArgs;

import java.util.Objects;

public final class LauncherTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object taskPayload;
    public final int taskIndex;
    public final Object taskExtra;

    /**
     * Always builds a kind 0 task, with ctx as the target, args as the payload and hostView as the
     * extra.
     */
    public LauncherTask(final LauncherContext ctx, final int idx, final PendingRequestArgs args, final AppWidgetHostView hostView) {
        this.kind = 0;
        this.target = ctx;
        this.taskIndex = idx;
        this.taskPayload = args;
        this.taskExtra = hostView;
    }

    /**
     * The objects passed must have the types that run casts to for this kind, or run throws
     * ClassCastException.
     */
    public LauncherTask(final int index, final int kind, final Object target, final Object payload, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.taskPayload = payload;
        this.taskIndex = index;
        this.taskExtra = extra;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            final LauncherContext launcherContext = (LauncherContext)this.target;
            final PendingRequestArgs pendingRequestArgs = (PendingRequestArgs)this.taskPayload;
            final AppWidgetHostView appWidgetHostView = (AppWidgetHostView)this.taskExtra;
            launcherContext.startTask(this.taskIndex, pendingRequestArgs, appWidgetHostView, null);
            launcherContext.phaseHolder.setPhase(LoadPhase.START);
            return;
        }
        if (this.kind != 1) {
            final LoadJob loadJob = (LoadJob)this.target;
            final LoadCallback loadCallback = (LoadCallback)this.taskPayload;
            final int taskIndex = this.taskIndex;
            final Runnable runnable = (Runnable)this.taskExtra;
            final TaskQueue taskQueue = loadJob.taskQueue;
            try {
                final TaskQueue isReady = loadJob.isReady;
                Objects.requireNonNull(isReady);
                // The notice is posted before the connectivity check, so it goes out whether the
                // load runs now or is retried.
                taskQueue.post(new NotifyTask(isReady, 1));
                final NetworkInfo activeNetworkInfo = ((ConnectivityManager)loadJob.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    loadJob.load(loadCallback, taskIndex);
                    return;
                }
                // No connection: queue a retry instead of loading now
                taskQueue.post(new RetryTask(loadJob, loadCallback, taskIndex));
            }
            catch (final TaskQueueException e) {
                // If posting fails, the retry is scheduled with the index raised by one; for
                // example, index 2 is retried as 3.
                loadJob.retryScheduler.schedule(loadCallback, taskIndex + 1, false);
            }
            finally {
                // The caller's runnable runs after every outcome of this path, including the early
                // return after loading and any exception that escapes.
                runnable.run();
            }
            return;
        }
        final RemoteServiceStub serviceStub = (RemoteServiceStub)this.target;
        final IBinder[] binderSlot = (IBinder[])this.taskPayload;
        final Intent intent = (Intent)this.taskExtra;
        try {
            // The binder goes into slot 0 so the holder of the same array can read it. On failure
            // the slot keeps its old value and the error is only logged.
            binderSlot[0] = serviceStub.bind(intent, this.taskIndex);
        }
        catch (final Exception e) {
            ErrorLogger.log("IPC", e);
        }
    }
}
