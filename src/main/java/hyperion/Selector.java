/*
 * Reads the names in pending_loads with one SQL query and wraps each name in a LoadCallback.
 */
package hyperion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** A read on the event store, chosen by kind. Kind 9, the only one asked for, reads the pending loads. */
public final class Selector {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    /** Returns a list with one LoadCallback per pending load, in name order. */
    public Object select(SQLiteDatabase db) {
        ArrayList<LoadCallback> loads = new ArrayList<>();
        // The query has no arguments, so the second parameter is null. Try-with-resources closes
        // the cursor even when a row read throws.
        try (Cursor cursor = db.rawQuery("SELECT name FROM pending_loads ORDER BY name", null)) {
            // Column 0 is name, the only column selected. An empty table leaves the loop at once,
            // and the method returns an empty list.
            while (cursor.moveToNext()) {
                loads.add(new LoadCallback(cursor.getString(0)));
            }
        }
        return loads;
    }
}
