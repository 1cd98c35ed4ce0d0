/*
 * Robolectric tests that drive the event store's database helpers against the SQLite database
 * opened by the DatabaseHelper field, one fresh test instance per test. Tasks are built by
 * wrapping a helper in TaggedCallback, LauncherTask or StatementCursor and run directly, and the
 * tests check the result by dumping whole tables with rows. The tests cover clearing dropped-event
 * counts, rescheduling pending loads, uploading under changing connectivity, binding a remote
 * service across threads, statement cursor misuse and removing one shared entry.
 */
package hyperion;

import static android.net.NetworkInfo.DetailedState.CONNECTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.*;
import android.net.*;
import android.os.*;
import java.util.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
  /**
   * JUnit creates a new instance for every test, so each test opens its own helper and database
   * handle through these field initialisers.
   */
  Application c = RuntimeEnvironment.getApplication();
  DatabaseHelper h = new DatabaseHelper(c, null);
  SQLiteDatabase d = h.openDatabase();
  List<Object> g = new ArrayList<>();
  static final String DROP = "log_event_dropped", STATE = "global_log_event_state", PEND = "pending_loads";

  /**
   * Dumps a table as text: columns are joined by commas and each row ends with a semicolon. For
   * example, rows (a,1,5) and (b,2,7) give "a,1,5;b,2,7;", and an empty table gives "". The
   * try-with-resources closes the cursor even when an assertion fails.
   */
  String rows(String t) {
    var s = new StringBuilder();
    try (var k = d.rawQuery("SELECT * FROM " + t, null)) {
      while (k.moveToNext())
        for (int i = 0, n = k.getColumnCount(); i < n; i++) s.append(k.getString(i)).append(i + 1 < n ? "," : ";");
    }
    return s.toString();
  }

  /**
   * The sql argument must start with a table name, because "INSERT INTO " is prefixed to it, and v
   * supplies the values for its placeholders.
   */
  void two(String sql, Object... v) { d.execSQL("INSERT INTO " + sql, v); }

  /**
   * Seeds two dropped-event rows and sets only the in-memory lastUploadMs to 42. Nothing reaches
   * the state table until the returned tag-17 task runs.
   */
  TaggedCallback clr() {
    two(DROP + " VALUES (?,?,?),(?,?,?)", "a", 1, 5, "b", 2, 7);
    h.state.lastUploadMs = 42;
    return new TaggedCallback(17, new DatabaseHolder(h));
  }
  @Test public void clear() {
    assertNull(clr().runTask());
    assertEquals("", rows(DROP));
    assertEquals("42;", rows(STATE));
  }
  @Test public void clearFailsWhole() {
    var t = clr();
    // This trigger makes every update of the state table abort. The assertions below then show
    // that the task's delete of the dropped rows is rolled back along with it.
    d.execSQL("CREATE TRIGGER f BEFORE UPDATE ON " + STATE + " BEGIN SELECT RAISE(ABORT, 'no'); END");
    assertThrows(SQLiteException.class, t::runTask);
    assertEquals("a,1,5;b,2,7;", rows(DROP));
    // The state row keeps its earlier value 0 instead of 42.
    assertEquals("0;", rows(STATE));
  }
  @Test public void reschedule() {
    // Each pending-load key becomes a LoadCallback in the scheduler, mapped to 1, whatever order
    // the rows were inserted in.
    two(PEND + " VALUES (?),(?)", "b", "a");
    var s = new RetryScheduler(0);
    new TaggedCallback(0, new DatabaseTask(h, s)).runTask();
    assertEquals("{LoadCallback(a)=1, LoadCallback(b)=1}", s.scheduled.toString());
    s.schedule(new LoadCallback("b"), 5, false); // already waiting: keeps 1
    assertEquals(1, (int) s.scheduled.get(new LoadCallback("b")));
  }
  /**
   * First load "a" with a network: its pending row is deleted, lastUploadMs is set and nothing is
   * scheduled. Then, offline, "b" lands among q's pending tasks, and "a" with tag 7 is scheduled
   * at once as 8. Running q's three tasks adds b=4, and by the end r has run three times.
   */
  @Test public void upload() {
    two(PEND + " VALUES (?),(?)", "a", "b");
    var cm = shadowOf((ConnectivityManager) c.getSystemService("connectivity"));
    var q = new TaskQueue(3); var ready = new TaskQueue(1); var s = new RetryScheduler(0);
    var j = new LoadJob(c, q, ready, s, h);
    Runnable r = () -> g.add("r");
    var a = new LoadCallback("a"); var b = new LoadCallback("b");
    // The active network reports CONNECTED, so the job treats the device as online for the first
    // launch.
    cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED));
    new LauncherTask(3, 2, j, a, r).run();
    assertEquals("b;", rows(PEND));
    assertTrue(h.state.lastUploadMs > 0 && s.scheduled.isEmpty());
    cm.setActiveNetworkInfo(null);
    new LauncherTask(3, 2, j, b, r).run();
    new LauncherTask(7, 2, j, a, r).run(); // queue full
    assertEquals("{LoadCallback(a)=8}", s.scheduled.toString());
    assertTrue(((NotifyTask) q.pending.peek()).target == ready && q.pending.size() == 3);
    q.runPending(3);
    assertEquals("{LoadCallback(a)=8, LoadCallback(b)=4}", s.scheduled.toString());
    assertEquals(List.of("r", "r", "r"), g);
  }
  /**
   * Intent a binds to x and e binds to y, while b's component refuses binding. The slot array
   * keeps the last binder obtained, so refused or failed binds leave the earlier value in place.
   */
  @Test public void bind() throws Exception {
    var a = new Intent().setClassName("app.a", "app.a.S");
    var b = new Intent().setClassName("app.b", "app.b.S");
    var e = new Intent().setClassName("app.e", "app.e.S");
    IBinder x = new Binder(), y = new Binder();
    shadowOf(c).setComponentNameAndServiceForBindServiceForIntent(a, a.getComponent(), x);
    shadowOf(c).setComponentNameAndServiceForBindServiceForIntent(e, e.getComponent(), y);
    shadowOf(c).declareComponentUnbindable(b.getComponent());
    var stub = new RemoteServiceStub(c); IBinder[] slot = {null};
    onWorker(new LauncherTask(0, 1, stub, slot, a));
    assertSame(x, slot[0]);
    new LauncherTask(0, 1, stub, slot, b).run();
    assertSame(x, slot[0]);
    new LauncherTask(0, 1, stub, slot, e).run(); // the main thread can't wait for the connection
    ShadowLooper.idleMainLooper();
    // The same e request succeeds from a worker thread, because the main looper is then free to
    // deliver the connection.
    onWorker(new LauncherTask(0, 1, stub, slot, e));
    assertSame(y, slot[0]);
    onWorker(new LauncherTask(0, 1, stub, slot, a));
    assertSame(x, slot[0]);
    assertEquals(3, shadowOf(c).getBoundServiceConnections().size()); // a, b (refused) and e, once each
    // The "IPC" tag must hold exactly two entries, in this order: the refused bind of b, then the
    // main-thread attempt for e.
    var l = ShadowLog.getLogsForTag("IPC");
    assertTrue(l.size() == 2 && l.get(0).msg.contains("cannot bind") && l.get(1).msg.contains("not connected"));
  }
  /** Runs r on a worker thread while this thread, the main one, delivers what it posts. */
  static void onWorker(Runnable r) throws InterruptedException {
    var t = new Thread(r);
    t.start();
    // Joining alone would leave work the worker posts to the main looper undelivered, so the loop
    // idles the main looper between 1 ms joins until the thread ends.
    while (t.isAlive()) { ShadowLooper.idleMainLooper(); t.join(1); }
  }
  /**
   * step returns false for the insert because it yields no row. Rebinding and stepping again
   * inserts a second row, so the statement can be reused after a step.
   */
  @Test public void cursor() throws Exception {
    var k = new StatementCursor(new Connection(d), "INSERT INTO " + DROP + " VALUES (?,?,?)");
    k.bindString(1, "a"); k.bindLong(2, 1); k.bindLong(3, 5);
    assertFalse(k.step());
    k.bindString(1, "b"); k.bindLong(2, 2); k.bindLong(3, 7);
    assertFalse(k.step());
    assertEquals("a,1,5;b,2,7;", rows(DROP));
    // With no current row, every column getter must fail with a misuse error that ends in "no
    // row".
    misuse("no row", () -> k.getString(0), () -> k.getLong(0), () -> k.isNull(0), () -> k.getColumnName(0));
    k.finish();
    // After finish, step throws IllegalStateException, and after close every call fails with a
    // misuse error that ends in "closed".
    assertThrows(IllegalStateException.class, k::step);
    k.close();
    misuse("closed", () -> k.bindLong(1, 1), () -> k.bindString(1, "a"), k::step, k::finish, k::getColumnCount, () -> k.getString(0));
  }
  static void misuse(String m, ThrowingRunnable... fs) {
    // matches needs the whole message to match, so each message must begin with "Error code: 21, "
    // and end with m.
    for (var f : fs) assertTrue(assertThrows(SQLiteMisuseException.class, f).getMessage().matches("Error code: 21, .*" + m));
  }
  /**
   * Store.items is an immutable List.of, so removal has to build a new list. Only the first x is
   * removed, giving [y, x], and a new lambda with the same body matches nothing because lambdas
   * are distinct objects.
   */
  @Test public void removeShared() {
    BiTransform x = (p, q) -> p, y = (p, q) -> q;
    Store.items = List.of(x, y, x); // immutable
    new TaggedCallback(0, x).removeMatchingEntries();
    assertEquals(List.of(y, x), Store.items);
    new TaggedCallback(0, (BiTransform) (p, q) -> p).removeMatchingEntries();
    assertEquals(List.of(y, x), Store.items);
  }
}
