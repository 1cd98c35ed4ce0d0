/*
 * Each runWork call asks LicenceServer.verify about one fixed key and returns the answer boxed as
 * a Boolean, with nothing cached between runs.
 */
package projekt.launcher.providers;

import hyperion.WorkerContinuation;

/**
 * The launcher's licence check: a background worker that asks the licence server whether the
 * launcher key is valid. Its result is Boolean.TRUE only when the server accepts the key.
 */
public final class LauncherKeyWorker {
    /**
     * Passed unchanged to verify on every run.
     */
    public final String key;

    public LauncherKeyWorker(String key) {
        this.key = key;
    }

    /**
     * Runs the check for continuation (WorkerContinuation re-enters here when resumed). Whatever it
     * was resumed with, the answer comes from the licence server, asked now.
     */
    public Object runWork(WorkerContinuation continuation) {
        // Clear the resumed mark: every run starts at the only step, asking the server.
        continuation.state &= Integer.MAX_VALUE;
        // Boolean.valueOf yields the shared TRUE or FALSE instance.
        return Boolean.valueOf(LicenceServer.verify(key));
    }
}
