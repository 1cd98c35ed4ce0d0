/*
 * Logs at error level; passing error as the throwable adds its stack trace to the log.
 */
package hyperion;

import android.util.Log;

/** Logs a caught failure under a tag, with its stack trace, and goes on. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String tag, Throwable error) {
        Log.e(tag, "Failed: " + error, error);
    }
}
