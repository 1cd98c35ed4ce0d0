/*
 * A plain EditText subclass that only passes the context to its parent.
 */
package hyperion;

import android.content.Context;
import android.widget.EditText;

/** The text field content from the keyboard is committed into (the platform inserts what it can take). */
public class ContentHolder extends EditText {
    public ContentHolder(Context context) {
        super(context);
    }
}
