/*
 * Callback holding drawing commands; RenderLayer.record hands it a DrawCanvas to draw into.
 */
package hyperion;

/** Drawing recorded into a render layer. */
public interface RecordAction {
    void record(DrawCanvas canvas);
}
