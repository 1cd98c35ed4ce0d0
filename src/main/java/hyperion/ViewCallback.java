/*
 * Contract for pushing one Typeface to every view an implementation holds.
 */
package hyperion;

import android.graphics.Typeface;

/** Applies a typeface to the views it holds. */
public interface ViewCallback {
    void setTypeface(Typeface typeface);
}
