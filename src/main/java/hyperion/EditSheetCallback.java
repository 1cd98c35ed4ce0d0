package hyperion;

import android.widget.Toast;

import projekt.launcher.views.EditBottomSheet;

/**
 * Kinds 0 and 1 both copy the Boolean into the sheet's dirty flag. Any other kind shows the String
 * as a toast.
 */
public final class EditSheetCallback implements ActionFunction {
    public final int kind;
    public final EditBottomSheet sheet;

    public EditSheetCallback(EditBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // hyperion.ActionFunction
    public final Object apply(Object o) {
        int i = this.kind;
        Unit x = Unit.INSTANCE;
        EditBottomSheet sheet = this.sheet;
        switch (i) {
            case 0:
                boolean booleanValue = (Boolean) o;
                int i1 = EditBottomSheet.defaultFlag;

                sheet.dirty = booleanValue;
                return x;
            case 1:
                boolean booleanValue2 = (Boolean) o;
                int i2 = EditBottomSheet.defaultFlag;

                sheet.dirty = booleanValue2;
                return x;
            default:
                String s = (String) o;
                int i3 = EditBottomSheet.defaultFlag;

                EditBottomSheet editBottomSheet = sheet;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(editBottomSheet.getContext(), s, 0).show();
                return x;
        }
    }
}
