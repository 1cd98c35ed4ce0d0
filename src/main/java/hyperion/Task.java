/*
 * Combines work that can be run with a result that completes once. The first of setResult,
 * setException or cancel wins, and later calls are ignored. Every method that changes state does
 * so under the task's lock and then calls flushListeners outside it. flushListeners hands the
 * completed task to each waiting listener once. Because addListener also flushes, a listener added
 * after completion still runs at once.
 */
package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of work and its outcome. As an outcome it completes once (a result, an exception, or
 * canceled) and then hands itself to each of its listeners; as work (ResumeTask) it is run.
 */
public class Task implements Runnable {
    /** Set for work that may block its thread (ResumeTask's handler form). */
    public final boolean blocking;
    /** Called with this task once it completes; flushListeners calls and drops them. */
    public final List<ValueCallback> listeners = new ArrayList<>();
    /**
     * Set once and never cleared. It guards every outcome setter and gates flushListeners.
     */
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public Task() {
        this(false);
    }

    public Task(boolean blocking) {
        this.blocking = blocking;
    }

    /** This task's work; a plain outcome task has none. */
    @Override
    public void run() {
    }

    /**
     * False while the task is still pending, when it was canceled, and when it failed.
     */
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Completes with result; ignored when already complete. */
    public void setResult(Object value) {
        // Only the state change is under the lock. Listeners run outside it, so a listener may
        // call back into this task without blocking other threads.
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        flushListeners();
    }

    /** Completes with a failure; ignored when already complete. */
    public void setException(Exception failure) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            exception = failure;
        }
        flushListeners();
    }

    /** Completes as canceled; ignored when already complete. */
    public void cancel() {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
    }

    /** Calls callback with this task, on executor, once it is complete (at once if it is). */
    public Task addListener(Executor executor, ValueCallback callback) {
        synchronized (this) {
            // The stored listener only hands the call to executor, so callback runs on executor
            // and not on the thread that completed the task.
            listeners.add(done -> executor.execute(() -> callback.forwardValue(done)));
        }
        // On a task that is already complete, this runs the new listener right away. On a pending
        // one it returns at once.
        flushListeners();
        return this;
    }

    /** When complete, hands this task to every waiting listener and forgets them. */
    public void flushListeners() {
        List<ValueCallback> waiting;
        synchronized (this) {
            if (!complete) {
                return;
            }
            // The list is copied and cleared under the lock, so each listener is taken by exactly
            // one flush even when two flushes race.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ValueCallback listener : waiting) {
            listener.forwardValue(this);
        }
    }
}
