/*
 * A mutable list of layers in which each layer's position is its index.
 */
package hyperion;

import java.util.ArrayList;

/** The render layers of one host, by index. */
public final class LayerHandle {
    public final ArrayList<DisplayListLayer> layers = new ArrayList<>();
}
