package hyperion;

/** Composable content: emits through host; changed holds the change flags. */
public interface Settings2 {
    Object invoke(Host host, int changed);
}
