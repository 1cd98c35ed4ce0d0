/*
 * A shared executor that runs tasks synchronously, with no hand-off to another thread.
 */
package hyperion;

public final class DirectExecutors {
    /** Runs each command at once on the calling thread. */
    public static final Executor INSTANCE = Runnable::run;
}
