/*
 * Wraps a compiled SQLiteStatement, forwards binds to it and closes it at most once.
 */
package hyperion;

import android.database.sqlite.SQLiteStatement;

/** A prepared statement of a {@link Connection}; executor is the compiled framework statement. */
public final class Statement {
    public final SQLiteStatement executor;
    private boolean released;

    public Statement(SQLiteStatement executor) {
        this.executor = executor;
    }

    /**
     * Indexes are 1-based, as in SQLite, so the first placeholder is index 1.
     */
    public void bindLong(int index, long value) {
        executor.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        executor.bindString(index, value);
    }

    /**
     * Frees the compiled statement once; reason says who released it (4 = its cursor finished)
     * and does not change what happens. Later releases do nothing.
     */
    public void release(int reason) {
        // The flag makes repeated releases, or a release followed by close, close the framework
        // statement only once.
        if (!released) {
            released = true;
            executor.close();
        }
    }

    public void close() {
        // close is the same as release with reason 0.
        release(0);
    }
}
