/*
 * Robolectric tests of coroutine and lifecycle support: a binary heap of timed nodes, the empty
 * context, channel segments, resume tasks, continuation state bits, compare-and-set helpers,
 * per-thread schedulers, a lazy logger, lifecycle observers and ErrorStatus. g collects callback
 * side effects in call order, and off runs a call on a new thread so per-thread results can be
 * compared.
 */
package hyperion;

import static hyperion.State.*;
import static hyperion.ViewUtils.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
  List<Object> g = new ArrayList<>();

  /**
   * Blocks until the new thread finishes; any exception comes back wrapped by FutureTask.get.
   */
  static Object off(Callable<Object> c) throws Exception {
    var f = new FutureTask<>(c); new Thread(f).start(); return f.get();
  }

  /**
   * Registers the wrapper in l.observers under its callback and adds it to the owner's lifecycle,
   * returning it so a test can call it directly.
   */
  static OwnerBoundObserver bind(LifecycleRegistry l, Owner o, ObserverCallback c) {
    var w = new OwnerBoundObserver(l, o, c); l.observers.put(c, w); o.lifecycle.addObserver(w); return w;
  }
  /**
   * Times 1, 10, 2, 11, 12, 3 and 4 go in. Removing 12 twice and then 1 leaves 10, 2, 11, 3 and 4,
   * which drain as 2, 3, 4, 10, 11. A second removal of one node must change nothing, and a
   * removed node loses its index and owner.
   */
  @Test public void heap() {
    var h = new BinaryHeap(); var n = new HeapNode[7];
    long[] t = {1, 10, 2, 11, 12, 3, 4}; for (int i = 0; i < 7; i++) h.add(n[i] = new HeapNode(t[i]));
    h.remove(n[4]); h.remove(n[4]); h.remove(n[0]); // n[4] sifts up; twice
    assertTrue(n[4].getIndex() == -1 && n[4].getOwner() == null && n[1].getOwner() == h);
    var out = new ArrayList<>();
    // Before each removal, every slot must hold its own index and a time no smaller than its
    // parent's. For slot 0, (0 - 1) / 2 is 0 in Java, so the root compares with itself.
    for (int s; (s = h.SIZE_UPDATER.get(h)) > 0; out.add(h.removeAt(0).time))
      for (int i = 0; i < s; i++) assertTrue(h.heap[i].getIndex() == i && h.heap[(i - 1) / 2].time <= h.heap[i].time);
    assertEquals(List.of(2L, 3L, 4L, 10L, 11L), out);
  }
  @Test public void context() {
    var e = EmptyCoroutineContext.INSTANCE;
    // The empty context adds nothing: plus returns its argument, get finds nothing, fold returns
    // the initial value and minusKey returns the context itself.
    assertTrue(e.plus(null) == null && e.plus(e) == e && e.get(null) == null && e.fold(null, 1).equals(1) && e.minusKey(null) == e);
  }
  @Test public void segments() {
    var f = ChannelSegmentCreator.CREATE_SEGMENT; var p = new Path(0, null, new Holder(), 0);
    // Each created segment takes the given id, links back to the one before it and shares that
    // one's channel; the id may arrive as a Long or an Integer.
    Path s = (Path) f.apply(1L, p), t = (Path) f.apply(2, s);
    assertTrue(t.id == 2 && s.prev == p && t.prev == s && t.channel == p.channel);
  }
  @Test public void tasks() {
    var on = new Suspension(new SuspensionState(true), null);
    var no = new Suspension(new SuspensionState(false), () -> g.add(1));
    // Kind 0 on an active suspension resumes its continuation with Unit and completes it. On an
    // inactive one it runs the callback, adding 1, and leaves it active but not completed.
    on.continuation = g::add; new ResumeTask(0, on).run(); new ResumeTask(0, no).run();
    var r = new Runner(); Runner.run(r, "a"); Runner.run(r, "b");
    // Kind 1 on a Runner drops the last pushed entry, leaving only a.
    new ResumeTask(1, r).run();
    // A ResumeTask made from a callback passes itself to that callback, so g ends with t.
    var t = new ResumeTask(g::add); t.run();
    assertTrue(on.active && on.completed && no.active && !no.completed && r.backStack.equals(List.of("a")));
    assertEquals(List.of(Unit.INSTANCE, 1, t), g);
  }
  @Test public void resume() {
    var f = new ValueFuture(new Owner(), null);
    var r = new ResumableContinuation((n, o, p, c) -> "r" + ((ResumableContinuation) c).result, f);
    // Resuming sets the sign bit on the label, turning 3 into 3 | 1 << 31. It also stores x as the
    // result and runs the block, whose return value rx lands in the future.
    r.label = 3; r.resumeWith("x");
    // A block answering SUSPENDED still stores y and sets only the sign bit, and the shared future
    // keeps rx.
    var s = new SuspendOwnerContinuation((a, b, c) -> BaseContinuation.SUSPENDED, f); s.resumeWith("y");
    assertTrue(r.label == (3 | 1 << 31) && s.stateFlags == 1 << 31 && s.result == "y" && f.value.equals("rx"));
  }
  @Test public void cas() {
    var N = ListNode.NEXT; var a = new ListNode(null); var h = new Holder(); var p = new Path(1, null, h, 0);
    var q = new BinaryHeap(); var e = new kotlinx.coroutines.EventLoopBase();
    // The first heap stays, because the second call finds the field already set.
    setWaiterIfNull(e.DELAYED, e, q); setWaiterIfNull(e.DELAYED, e, new BinaryHeap());
    // Each helper succeeds only while the field holds the expected value, so every second attempt
    // fails. The end state links a to p, points the holder's head at p and makes p its own next.
    assertTrue(casIfNull(N, a, p) && !casIfNull(N, a, a) && casNode(h.HEAD, h, null, a) && !casNode(h.HEAD, h, null, p)
        && casPath(h.HEAD, h, a, p) && !casPath(h.HEAD, h, a, p) && casSegment(N, p, null, p) && !casSegment(N, p, null, p)
        && a.next == p && h.head == p && p.next == p && e.delayed == q);
  }
  @Test public void schedulers() throws Exception {
    var v = Schedulers.observers();
    // observers is cached per thread: repeat calls here get the same object, and a new thread gets
    // a different one.
    assertTrue(v == Schedulers.observers() && off(Schedulers::observers) != v);
    var i = List.of(1, 5, 12, 13).iterator(); var d = Schedulers.createDerived(i::next);
    // The iterator yields 1, 5, 12, 13. The plain derived value reads 1. The policy one reads 5,
    // then takes 12 because its tens differ, then keeps 12 because 13 shares its tens.
    var q = Schedulers.createDerivedWithPolicy(i::next, (a, b) -> (int) a / 10 == (int) b / 10);
    assertEquals(List.of(1, 5, 12, 12), List.of(d.getValue(), q.getValue(), q.getValue(), q.getValue()));
  }
  @Test public void minLogger() throws Exception {
    var l = new LazyLogger(getClass());
    // The lazy logger returns one instance across threads, named after the test class.
    assertTrue(off(l::getLogger) == l.getLogger() && l.getLogger().getName().equals(getClass().getName()));
    // MODE gives the smaller argument as an int: 2.9 and 5 give 2, and 7 and -3 give -3.
    assertEquals(List.of(2, -3), List.of(MinTransform.MODE.apply(2.9, 5), MinTransform.MODE.apply(7, -3L)));
  }
  @Test public void observer() {
    Owner o = new Owner(), d = new Owner(), r = new Owner(); var l = new LifecycleRegistry(o);
    // x's callback forces r back to CREATED when notified, so x ends inactive.
    var w = bind(l, o, g::add); var x = bind(l, r, a -> r.lifecycle.currentState = CREATED);
    r.lifecycle.setCurrentState(STARTED);
    // An observer bound to an already destroyed owner must never reach its callback.
    d.lifecycle.currentState = DESTROYED; bind(l, d, a -> fail()).onStateChanged(d, null);
    // o's trip through these states must record exactly true, false, true, false: RESUMED after
    // STARTED changes nothing, and the extra call after DESTROYED adds nothing.
    for (var s : List.of(CREATED, STARTED, RESUMED, CREATED, STARTED, DESTROYED)) o.lifecycle.setCurrentState(s);
    w.onStateChanged(o, null);
    assertEquals(List.of(true, false, true, false), g);
    // With every owner settled, no observer counts as active and only one registration remains in
    // the map.
    assertTrue(!x.active && l.activeCount == 0 && l.observers.size() == 1);
  }
  @Test public void errorStatus() throws Exception {
    assertTrue(!ErrorStatus.ABSENT.present && ErrorStatus.PRESENT.present);
    var b = getClass().getResourceAsStream("ErrorStatus.class").readAllBytes();
    // Redefining ErrorStatus in a child loader with the flag on must leave PRESENT null; the flag
    // is switched off again afterwards.
    FeatureFlags.enabled = true; var c = new ClassLoader(getClass().getClassLoader()) {{ defineClass(null, b, 0, b.length); }}.loadClass("hyperion.ErrorStatus");
    assertNull(c.getField("PRESENT").get(null)); FeatureFlags.enabled = false;
  }
}
