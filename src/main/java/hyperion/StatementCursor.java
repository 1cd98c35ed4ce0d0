/*
 * Wraps a statement, prepared from the SQL at construction, as a cursor that yields no rows. Binds
 * go to the statement, step runs its executor and reports false, getColumnCount gives 0 and row
 * reads report misuse. Each method except close and reset first checks that the cursor is open.
 */
package hyperion;

import java.io.IOException;

/**
 * A cursor over a statement result.
 */
public final class StatementCursor extends DriverCursor {
  /**
   * The underlying statement.
   */
  public final Statement statement;

  public StatementCursor(Connection db, String sql) {
    super(db, sql);
    this.statement = db.prepare(sql);
  }

  @Override
  public String getString(int index) {
    ensureOpen();
    Misuse.fail(21, "no row");
    // Ends the method on the path after Misuse.fail, since there is no value to return.
    throw null;
  }

  @Override
  public void bindLong(int index, long value) {
    ensureOpen();
    statement.bindLong(index, value);
  }

  @Override
  public boolean step() {
    ensureOpen();
    statement.executor.execute();
    // Reports no row after running the statement, matching the accessors that fail with "no row".
    return false;
  }

  @Override
  public void close() throws IOException {
    // The statement will be closed first.
    statement.close();
    // Set only after statement.close() returns, so if that throws IOException the cursor still
    // counts as open.
    closed = true;
  }

  @Override
  public int getColumnCount() {
    ensureOpen();
    return 0;
  }

  @Override
  public String getColumnName(int index) {
    ensureOpen();
    Misuse.fail(21, "no row");
    throw null;
  }

  @Override
  public long getLong(int index) {
    ensureOpen();
    Misuse.fail(21, "no row");
    throw null;
  }

  @Override
  public boolean isNull(int index) {
    ensureOpen();
    Misuse.fail(21, "no row");
    throw null;
  }

  @Override
  public void bindString(int index, String value) {
    ensureOpen();
    statement.bindString(index, value);
  }

  @Override
  public void reset() {
  }

  @Override
  public void finish() {
    ensureOpen();
    statement.release(4);
  }
}
