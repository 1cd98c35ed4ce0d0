// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material, not served
// here): the behaviour object of a bottom sheet, which the launcher only wraps in a LayerContext.
package com.google.android.material.bottomsheet;

import android.view.View;

/**
 * Extends Object, not CoordinatorLayout.Behavior as Material's does.
 */
public class BottomSheetBehavior<V extends View> {
}
