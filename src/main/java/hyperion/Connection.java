/*
 * Wraps a framework SQLiteDatabase and turns SQL text into Statement objects through
 * compileStatement.
 */
package hyperion;

import android.database.sqlite.SQLiteDatabase;

/** A driver connection: an open framework SQLite database that prepares statements. */
public final class Connection {
    public final SQLiteDatabase database;

    public Connection(SQLiteDatabase database) {
        this.database = database;
    }

    /** Compiles sql on the database; values go in later through the statement's bind calls. */
    public Statement prepare(String sql) {
        // compileStatement throws SQLException for invalid SQL, so bad text fails here rather than
        // when values are bound.
        return new Statement(database.compileStatement(sql));
    }
}
