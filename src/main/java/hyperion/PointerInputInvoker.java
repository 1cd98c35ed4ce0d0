/*
 * Forwards its captured pointer-input settings, together with the Host given as the first
 * argument, to PointerInputContent.render, then returns Unit.INSTANCE. The second argument is
 * ignored. All stored fields are fixed at construction, so repeated calls render with the same
 * values and only the host can differ.
 */
package hyperion;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInputInvoker implements BiTransform {
    public final PointerTarget target;
    public final boolean enabled;
    public final int mode;
    public final boolean active;
    public final long packedValue;
    public final float amount;
    public final SuspendPointerInputElement pointerInput;
    /**
     * Change bits sent through ChangeFlags.update on every apply.
     */
    public final int changed;

    public PointerInputInvoker(PointerTarget target, boolean enabled, int mode, boolean active, long packedValue, float amount, SuspendPointerInputElement pointerInput, int changed) {
        this.target = target;
        this.enabled = enabled;
        this.mode = mode;
        this.active = active;
        this.packedValue = packedValue;
        this.amount = amount;
        this.pointerInput = pointerInput;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The first argument must be a Host, or the cast throws ClassCastException.
        Host host = (Host) first;
        // changed | 1 forces the lowest bit on before ChangeFlags.update. For example, 6 becomes 7,
        // and 7 stays 7.
        PointerInputContent.render(this.target, this.enabled, this.mode, this.active, this.packedValue,
                this.amount, this.pointerInput, host, ChangeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
