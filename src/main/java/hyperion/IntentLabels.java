/*
 * A single helper that tags an intent with an identifier and returns it for chaining.
 */
package hyperion;

import android.content.Intent;

/** Names the launcher's outgoing intents so two otherwise equal intents stay distinct. */
public final class IntentLabels {
    /** Sets label as the intent's identifier (Intent.setIdentifier) and returns the intent. */
    public static Intent label(Intent intent, String label) {
        // Intent.setIdentifier exists from API 29.
        return intent.setIdentifier(label);
    }
}
