/*
 * A mutable holder for a single drag listener; setting one replaces the last.
 */
package hyperion;

/** The launcher's drag controller; holds the one listener told about drags. */
public final class DragController {
    public DragListener listener;
}
