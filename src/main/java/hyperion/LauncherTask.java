package hyperion;

import android.appwidget.AppWidgetHostView;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.android.launcher3.util.PendingRequestArgs;

import java.util.Objects;

/**
 * Runs one of three jobs chosen by kind: 0 starts a launcher task, 1 binds a service, and any
 * other value runs a load job.
 */
public final class LauncherTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object taskPayload;
    public final int taskIndex;
    public final Object taskExtra;

    public LauncherTask(final LauncherContext ctx, final int idx, final PendingRequestArgs args, final AppWidgetHostView hostView) {
        this.kind = 0;
        this.target = ctx;
        this.taskIndex = idx;
        this.taskPayload = args;
        this.taskExtra = hostView;
    }

    /**
     * run() casts these fields according to kind, so objects of the wrong type for that kind throw
     * ClassCastException.
     */
    public LauncherTask(final int index, final int kind, final Object a, final Object b, final Object c) {
        this.kind = kind;
        this.target = a;
        this.taskPayload = b;
        this.taskIndex = index;
        this.taskExtra = c;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        if (kind == 0) {
            final LauncherContext launcherActivity = (LauncherContext)this.target;
            final PendingRequestArgs pendingRequestArgs = (PendingRequestArgs)this.taskPayload;
            final AppWidgetHostView appWidgetHostView = (AppWidgetHostView)this.taskExtra;
            final int taskIndex = this.taskIndex;
            launcherActivity.startTask(taskIndex, pendingRequestArgs, appWidgetHostView, null);
            // The phase becomes START only after startTask has returned.
            launcherActivity.phaseHolder.setPhase(LoadPhase.START);
            return;
        }
        if (kind != 1) {
            final LoadJob loadJob = (LoadJob)this.target;
            final LoadCallback loadCallback = (LoadCallback)this.taskPayload;
            final int taskIndex3 = this.taskIndex;
            final Runnable runnable = (Runnable)this.taskExtra;
            final TaskQueue taskQueue = loadJob.taskQueue;
            try {
                final TaskQueue isReady = loadJob.isReady;
                // A null isReady throws NullPointerException, which the TaskQueueException handler
                // does not catch.
                Objects.requireNonNull(isReady);
                taskQueue.post(new NotifyTask(isReady, 1));
                final NetworkInfo activeNetworkInfo = ((ConnectivityManager)loadJob.context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    loadJob.load(loadCallback, taskIndex3);
                    return;
                }
                // No connection: queue a retry instead of loading now
                taskQueue.post(new RetryTask(loadJob, loadCallback, taskIndex3));
            }
            catch (final TaskQueueException ex2) {
                // If posting fails, the retry uses the next index; for example, 3 becomes 4.
                loadJob.retryScheduler.schedule(loadCallback, taskIndex3 + 1, false);
            }
            finally {
                // The finally block runs the runnable on every exit, whether the job loaded,
                // posted a retry or failed.
                runnable.run();
            }
            return;
        }
        final RemoteServiceStub binderPool = (RemoteServiceStub)this.target;
        final IBinder[] array = (IBinder[])this.taskPayload;
        final int taskIndex4 = this.taskIndex;
        final Intent intent = (Intent)this.taskExtra;
        try {
            // The binder goes back through slot 0 of the caller's array; on failure the slot is
            // left unchanged and the error is only logged.
            array[0] = binderPool.bind(intent, taskIndex4);
        }
        catch (final Exception ex3) {
            ErrorLogger.log("IPC", ex3);
        }
    }
}
