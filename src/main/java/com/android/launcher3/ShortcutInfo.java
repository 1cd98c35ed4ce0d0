/*
 * Immutable pair of label and launch intent. getComponentName reads the component from the intent,
 * giving null when the intent is null or names no component.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;

import hyperion.ItemData;

/** An app shortcut: its label and the intent that starts it. */
public class ShortcutInfo extends ItemData {
    public final CharSequence title;
    public final Intent intent;

    public ShortcutInfo(CharSequence title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }

    @Override
    public ComponentName getComponentName() {
        return intent == null ? null : intent.getComponent();
    }
}
