// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the code that handles
// a pointer input scope's events. Nothing here calls it.
package androidx.compose.ui.input.pointer;

/**
 * Declares no method, unlike Compose's.
 */
public interface PointerInputEventHandler {
}
