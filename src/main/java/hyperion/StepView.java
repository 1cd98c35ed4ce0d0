/*
 * Compose-style body for a step view: it runs its content only when the host's restart group
 * decides this call must run again.
 */
package hyperion;

public abstract class StepView {
    /**
     * Composable body: remembers every step setting and, when any changed (or forced, or
     * inserting), emits the source content; skipped otherwise. changed1 holds the caller's flags
     * for the later arguments, which are compared here anyway.
     */
    public static void render(Loadable loadable, ComposableContent source, Scheduler scheduler, BiTransform encoder,
            BiTransform decoder, BiTransform fallback, BiTransform validator, Slot clock, long initialDelayMillis,
            long timeoutMillis, long delayMillis, long periodMillis, float scale, RetryPolicy policy, Host host,
            int changed, int changed1) {
        // startRestart gets every step setting and the changed flags and returns true when the
        // body must run. When it returns false, the stored output is kept.
        if (host.startRestart(-1150000006, changed, loadable, source, scheduler, encoder, decoder,
                fallback, validator, clock, initialDelayMillis, timeoutMillis, delayMillis, periodMillis, scale, policy)) {
            // Only source is invoked, with flags 0. The other arguments matter only to the skip
            // check above.
            source.invoke(host, 0);
        }
        // Runs on both paths, so the group opened by startRestart is always closed.
        host.endGroup();
    }
}
