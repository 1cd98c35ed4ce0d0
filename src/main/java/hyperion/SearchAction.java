/*
 * Colour listener that applies each published value to one FallbackAppsSearchView and returns
 * Unit.
 */
package hyperion;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

/** Applies a published colour to the search field: kind 0 tints the cursor, kind 1 the text. */
public final class SearchAction implements ActionFunction {
    public final FallbackAppsSearchView view;
    public final int kind;

    public SearchAction(FallbackAppsSearchView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object apply(Object color) {
        // Any kind other than 0 sets the text colour; a non-Integer value throws
        // ClassCastException, and a null value throws NullPointerException on unboxing.
        if (kind == 0) {
            FallbackAppsSearchView.setCursorTint(view, (Integer) color);
        } else {
            view.setTextColor((Integer) color);
        }
        return Unit.INSTANCE;
    }
}
