/*
 * Pairs, immutably, a list of layers with the clip dispatcher for them; both are passed in, not
 * created.
 */
package hyperion;

/** Owns layers (layerHandle) and the dispatcher that clips them. */
public final class LayerCanvasHost {
    public final ClipDispatcher clipHost;
    public final LayerHandle layerHandle;

    public LayerCanvasHost(ClipDispatcher clipHost, LayerHandle layerHandle) {
        this.clipHost = clipHost;
        this.layerHandle = layerHandle;
    }
}
