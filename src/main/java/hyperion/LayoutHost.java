/*
 * Holds, immutably, the two-argument transform that does the conversion.
 */
package hyperion;

/** Turns TransformParams (packed deltas) and a layout direction into an Offset. */
public final class LayoutHost {
    public final BiTransform transform;

    public LayoutHost(BiTransform transform) {
        this.transform = transform;
    }
}
