package hyperion;

/**
 * Wraps options in a restartable group under a fixed key. The group is ended on both paths,
 * whether the content is emitted or skipped, and options is called with 0 flags.
 */
public abstract class AnnotationMapper {
    /**
     * Composable body: remembers the three flags and options; when any changed (or forced, or
     * inserting) it emits options' content, skipping otherwise.
     */
    public static void render(boolean firstFlag, boolean secondFlag, boolean thirdFlag, ComposableContent options, Host host, int changed) {
        if (host.startRestart(-1150000003, changed, firstFlag, secondFlag, thirdFlag, options)) {
            options.invoke(host, 0);
        }
        host.endGroup();
    }
}
