/*
 * The counterpart of ComposableArgContent that takes no argument, only the host and the change
 * flags.
 */
package hyperion;

/** Composable content: emits through host; changed holds the change flags. */
public interface ComposableContent {
    Object invoke(Host host, int changed);
}
