/*
 * A ContextWrapper subclass that hands every call to base; getBaseContext returns the wrapped
 * context.
 */
package hyperion;

/**
 * The launcher's own context: a framework context wrapped so that launcher code can pass it on
 * (LauncherContext.get unwraps it back to the activity).
 */
public class Context extends android.content.ContextWrapper {
    public Context(android.content.Context base) {
        super(base);
    }
}
