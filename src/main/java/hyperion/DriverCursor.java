/*
 * An abstract base for statement cursors: subclasses implement binding, stepping and column reads.
 * ensureOpen lets them make any use after close fail through Misuse.fail.
 */
package hyperion;

import java.io.Closeable;

/**
 * A driver cursor over one SQL statement of a connection: binds values, steps, reads columns.
 * Once closed, every call fails as a misuse (code 21).
 */
public abstract class DriverCursor implements Closeable {
    public final Connection connection;
    public final String sql;
    /**
     * ensureOpen reads this flag; it stays false until something sets it on close.
     */
    public boolean closed;

    protected DriverCursor(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    protected void ensureOpen() {
        if (closed) {
            Misuse.fail(21, "statement is closed");
        }
    }

    public abstract void bindLong(int index, long value);

    public abstract void bindString(int index, String value);

    /** Runs the statement; true while it has a current row. */
    public abstract boolean step();

    public abstract void reset();

    public abstract void finish();

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract String getString(int index);

    public abstract long getLong(int index);

    public abstract boolean isNull(int index);
}
