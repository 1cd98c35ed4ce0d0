/*
 * Appends a SuspendPointerInputElement, keyed on key and running handler, to a modifier chain, and
 * holds a shared default PointerEventData built from Defaults.EMPTY.
 */
package hyperion;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {
   public static final PointerEventData DEFAULT_MODIFIER;

   public static final UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
      return modifier.then(new SuspendPointerInputElement(key, null, handler, 6));
   }

   static {
      DEFAULT_MODIFIER = new PointerEventData(Defaults.EMPTY, null);
   }
}
