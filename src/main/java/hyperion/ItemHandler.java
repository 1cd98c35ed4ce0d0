package hyperion;

/** What the launcher's parts attach to (LayerContext.attach); LauncherContext is the one. */
public interface ItemHandler {
}
