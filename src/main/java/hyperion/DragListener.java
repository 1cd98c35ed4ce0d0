package hyperion;

/** Set as the drag controller's listener (LayerContext type 18). */
public interface DragListener {
}
