/*
 * Mutable holder: both the canvas and the packed size can change between draws, and the getters
 * return whatever was last set.
 */
package hyperion;

/**
 * The canvas drawing goes to and the size of the area drawn, packed as width (high 32 bits) and
 * height (low 32 bits) float bits.
 */
public final class CanvasContext {
    public DrawCanvas canvas;
    public long size;

    public CanvasContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
