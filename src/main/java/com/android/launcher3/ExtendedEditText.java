/*
 * Passes the release of the back key to an optional listener before the input method sees it. The
 * listener's return value decides whether the event counts as handled. When there is no listener,
 * or the key is anything else, EditText's normal pre-IME handling runs.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/** An edit text that also reports the back key (which the IME would otherwise eat) to a listener. */
public class ExtendedEditText extends EditText {
    /** Hears the back key while the field has the keyboard. */
    public interface OnBackKeyListener {
        boolean onBackKey();
    }

    /**
     * Public and may be null; while it is null, back handling stays with EditText.
     */
    public OnBackKeyListener onBackKeyListener;

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // With no style given it takes the theme's edit-text style, as a framework EditText does.
        super(context, attrs, defStyleAttr == 0 ? android.R.attr.editTextStyle : defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key is reported, once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onBackKeyListener != null) {
            return onBackKeyListener.onBackKey();
        }
        // Other keys, the back key's press-down, and all keys when no listener is set fall through
        // to EditText.
        return super.onKeyPreIme(keyCode, event);
    }
}
