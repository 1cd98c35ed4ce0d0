/*
 * A SQLiteOpenHelper for the event store at schema version 1. onCreate builds the three tables and
 * seeds the single state row. Later calls go through getWritableDatabase, which opens the file, or
 * creates it on first use. query hands the open database to a Selector, and removePending deletes
 * one name from the pending loads.
 */
package hyperion;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The event store. Tables: log_event_dropped (events dropped per log source and reason),
 * global_log_event_state (one row: last_metrics_upload_ms) and pending_loads (one row per
 * load still waiting to run, by name).
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Supplies the first last-upload time written by onCreate. onCreate runs only on first open,
     * after construction, so this field is already set by then.
     */
    public final UploadState state = new UploadState();

    /** name null keeps the store in memory. */
    public DatabaseHelper(android.content.Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key keeps one counter for each pair of log source and reason.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE pending_loads (name TEXT PRIMARY KEY)");
        // The state table always holds exactly one row, which later uploads update.
        db.execSQL("INSERT INTO global_log_event_state (last_metrics_upload_ms) VALUES (?)",
                new Object[] {state.getLastUploadMs()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    /** Runs the selector on the database and returns what it read. */
    public Object query(Selector selector) {
        return selector.select(openDatabase());
    }

    /** Drops a load from the pending ones once it has run. */
    public void removePending(String name) {
        // The name is bound as an argument, so its text is matched literally; a name that is not
        // stored deletes nothing.
        openDatabase().execSQL("DELETE FROM pending_loads WHERE name = ?", new Object[] {name});
    }
}
