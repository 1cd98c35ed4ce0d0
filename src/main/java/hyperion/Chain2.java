package hyperion;

/** Composable content that takes one argument. */
public interface Chain2 {
    Object invoke(Object arg, Host host, int changed);
}
