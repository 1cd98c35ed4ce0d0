/*
 * A content lambda that takes one argument before the host and the change flags.
 */
package hyperion;

/** Composable content that takes one argument. */
public interface ComposableArgContent {
    Object invoke(Object arg, Host host, int changed);
}
