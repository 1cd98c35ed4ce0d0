/*
 * A static helper that throws an SQLiteMisuseException built from a code and a message; fail never
 * returns normally.
 */
package hyperion;

import android.database.sqlite.SQLiteMisuseException;

/** Reports a driver call that SQLite does not allow at this point (SQLITE_MISUSE is code 21). */
public final class Misuse {
    private Misuse() {
    }

    /** Always throws; callers write {@code throw null} after it only to end the method. */
    public static void fail(int code, String message) {
        // For example, code 21 with message x gives "Error code: 21, message: x".
        throw new SQLiteMisuseException("Error code: " + code + ", message: " + message);
    }
}
