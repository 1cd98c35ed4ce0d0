/*
 * Callback bound to an EditBottomSheet, chosen by kind. Kinds 0 and 1 both store the Boolean
 * argument as the sheet's dirty flag. Any other kind shows the argument as a short toast using the
 * sheet's context.
 */
package hyperion;

import android.widget.Toast;

import projekt.launcher.views.EditBottomSheet;

public final class EditSheetCallback implements ActionFunction {
    public final int kind;
    public final EditBottomSheet sheet;

    public EditSheetCallback(EditBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // hyperion.ActionFunction
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                this.sheet.dirty = (Boolean) o;
                return Unit.INSTANCE;
            case 1:
                this.sheet.dirty = (Boolean) o;
                return Unit.INSTANCE;
            default:
                // The argument must be a String here; any other type fails the cast.
                String message = (String) o;
                Toast.makeText(this.sheet.getContext(), message, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
