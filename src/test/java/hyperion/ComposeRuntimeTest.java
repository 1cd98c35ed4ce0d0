/*
 * Plain JUnit tests of the hyperion composition pieces. Each test builds a Host over an empty
 * UiNode, composes a BiTransform into it with a flags int, then inspects the emitted UiNode tree,
 * counters or captured values. They cover remembered slots, pointer-input modifiers, restartable
 * lambdas, counter refs, list updaters, small function objects, map lookups, step functions,
 * placement, sets and lazy lists. Flags 0 makes content run, and the tests expect flags 2 to leave
 * content unrun on a host that can skip.
 */
package hyperion;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class ComposeRuntimeTest {
    /**
     * Minimal MutableValueHolder that stores whatever it is given and has no action; tests read
     * value directly.
     */
    static class Holder implements MutableValueHolder {
        Object value;
        public ActionFunction getAction() { return null; }
        public void setValue(Object v) { value = v; }
        public Object getValue() { return value; }
    }

    @Test
    public void rememberedCallbackAndLayoutNode() {
        Host host = new Host(new UiNode());
        Owner owner = new Owner();
        Slot slot = new Slot();
        Object[] first = new Object[1];
        host.compose((h, f) -> {
            new ComposeLambdaWrapper(owner, slot, Pick.policyFor(Unspecified.INSTANCE, false), (Chain) e -> {}, null, 0).apply(h, f);
            // Read inside the composition, so it captures the children the wrapper emitted during
            // that pass.
            first[0] = ((Host) h).root.children.size();
            return Unit.INSTANCE;
        }, 0);
        assertEquals(1, first[0]);
        // The first composition must fill the slot it was handed.
        assertNotNull(slot.value);
        androidx.compose.ui.input.pointer.PointerInputEventHandler ph = new androidx.compose.ui.input.pointer.PointerInputEventHandler() {};
        // Two pointerInput modifiers built from the same key and handler must compare equal, and
        // neither equals the EMPTY modifier it was chained onto.
        assertEquals(PointerInputModifiers.pointerInput(Node.EMPTY, "k", ph), PointerInputModifiers.pointerInput(Node.EMPTY, "k", ph));
        assertNotEquals(Node.EMPTY, PointerInputModifiers.pointerInput(Node.EMPTY, "k", ph));
        int[] runs = new int[1];
        // runs counts how many times the content body executes across compositions.
        ComposableContent content = (h, f) -> ++runs[0];
        ComposableArgContent chain = (a, h, f) -> null;
        Holder holder = new Holder();
        Host h2 = new Host(new UiNode());
        BiTransform node = (h, f) -> new ComposeLambdaWrapper(Node.EMPTY, holder, content, chain, (Loadable) () -> 0, 1).apply(h, f);
        h2.compose(node, 0);
        UiNode made = h2.root.children.get(0);
        // Recomposing with flags 0 must reuse the UiNode made the first time and run the content
        // again, for two runs in total.
        h2.compose(node, 0);
        assertSame(made, h2.root.children.get(0));
        assertEquals(2, runs[0]);
        // Flags 2 lets the host skip, so the count stays at two; the reused node must also have
        // received a policy.
        h2.compose(node, 2);
        assertEquals(2, runs[0]);
        assertNotNull(made.policy);
    }

    @Test
    public void restartLambdas() {
        Host host = new Host(new UiNode());
        int[] runs = new int[1];
        ComposableContent options = (h, f) -> ++runs[0];
        // FlagAction runs its content on each composition, so two compositions give two runs.
        host.compose(new FlagAction(true, false, true, options, 4), 0);
        host.compose(new FlagAction(true, false, true, options, 4), 0);
        assertEquals(2, runs[0]);
        Host pointer = new Host(new UiNode());
        List<String> seen = new ArrayList<>();
        PointerTarget target = (mode, active, position, amount) -> seen.add(mode + " " + active + " " + position + " " + amount);
        SuspendPointerInputElement input = new SuspendPointerInputElement("k", null, null, 6);
        // The second constructor argument only toggles the modifier: true attaches input and false
        // leaves Node.EMPTY. The target is called both times with mode 2, active true, position 7
        // and amount 0.5.
        pointer.compose(new PointerInputInvoker(target, true, 2, true, 7L, 0.5f, input, 0), 0);
        assertSame(input, pointer.root.children.get(0).modifier);
        pointer.compose(new PointerInputInvoker(target, false, 2, true, 7L, 0.5f, input, 0), 0);
        assertSame(Node.EMPTY, pointer.root.children.get(0).modifier);
        assertEquals(List.of("2 true 7 0.5", "2 true 7 0.5"), seen);
        Host scoped = new Host(new UiNode());
        BiTransform block = (h, f) -> {
            ((Host) h).emitNode(Node.EMPTY);
            ((Host) h).endNode(true);
            return Unit.INSTANCE;
        };
        // Composed twice, the invoker must keep a single outer node holding a single inner node,
        // with input as the outer modifier. It runs options once per pass, taking runs from 2 to
        // 4.
        ScopedInvoker invoker = new ScopedInvoker(null, input, null, block, null, null, options, null, null, 0, 0);
        scoped.compose(invoker, 0);
        scoped.compose(invoker, 0);
        UiNode outer = scoped.root.children.get(0);
        assertEquals(List.of(1, 1, 4), List.of(scoped.root.children.size(), outer.children.size(), runs[0]));
        assertSame(input, outer.modifier);
        Host step = new Host(new UiNode());
        // StepRunner also runs options once per composition, adding two more runs for six.
        StepRunner runner = new StepRunner(null, options, null, null, null, null, null, null, 1, 2, 3, 4, 1f, null, 0, 0);
        step.compose(runner, 0);
        step.compose(runner, 0);
        assertEquals(6, runs[0]);
    }

    /**
     * Kind 0 raises the host's refCount and kind 1 lowers a SecondaryCounter's count.
     * IntRangeValue built from 5, 1, 0 must report 10 after being set to 3 and then 2.
     */
    @Test
    public void countersAndIntState() {
        Host host = new Host(new UiNode());
        new CounterRef(0, host).increment();
        new CounterRef(0, host).increment();
        SecondaryCounter c = new SecondaryCounter();
        new CounterRef(1, c).decrement();
        assertEquals(2, host.refCount);
        assertEquals(-1, c.count);
        IntRangeValue v = new IntRangeValue(5, 1, 0);
        v.setIntValue(3);
        v.setIntValue(2);
        assertEquals(10, v.getValue());
    }

    @Test
    public void eventLists() {
        // After two Added events and a Removed naming the first, kind 0 must set the holder to
        // true, and a following Inserted leaves its list at one element. Kind 1 sets false once
        // Cleared names the Inserted it saw.
        Holder h = new Holder();
        ArrayList list = new ArrayList();
        NonEmptyListUpdater u = new NonEmptyListUpdater(list, h, 0);
        Added a = new Added();
        u.apply(a, null);
        u.apply(new Added(), null);
        u.apply(new Removed(a), null);
        assertEquals(true, h.value);
        u.apply(new Inserted(), null);
        assertEquals(1, list.size());
        Inserted i = new Inserted();
        NonEmptyListUpdater u2 = new NonEmptyListUpdater(new ArrayList(), h, 1);
        u2.apply(i, null);
        u2.apply(new Cleared(i), null);
        assertEquals(false, h.value);
    }

    @Test
    public void smallFunctions() {
        IntState pos = new IntState(3);
        ScrollPosition scroll = new ScrollPosition(pos, new IntState(10));
        // ValueSupplierImpl reads the ScrollPosition by kind: kind 0 gives position 3, kind 1
        // gives true, and kind 2 gives false once the position is 0.
        assertEquals(3, new ValueSupplierImpl(scroll, 0).load());
        assertEquals(true, new ValueSupplierImpl(scroll, 1).load());
        pos.value = 0;
        assertEquals(false, new ValueSupplierImpl(scroll, 2).load());
        // Kind 0 tests membership, so 2 in [1, 2] is true. Kind 3 behaves like retainAll: it trims
        // [1, 2, 3] to [1, 3] and returns true, then returns false when nothing changes.
        assertEquals(true, new CollectionPredicate(0, Arrays.asList(1, 2)).apply(2));
        List<Integer> l = new ArrayList<>(Arrays.asList(1, 2, 3));
        assertEquals(true, new CollectionPredicate(3, Arrays.asList(1, 3)).apply(l));
        assertEquals(Arrays.asList(1, 3), l);
        assertEquals(false, new CollectionPredicate(3, Arrays.asList(1, 3)).apply(l));
        float[] fed = new float[1];
        int[] loads = new int[1];
        // two always yields 2 and counts its calls in loads.
        Loadable two = () -> ++loads[0] > 0 ? 2 : 0;
        // Kind 0 feeds the loaded 2 into the FloatSink and returns VoidResult.INSTANCE. Across
        // these four calls the supplier is read three times, and kind 3 returns the loaded Output
        // itself.
        assertSame(VoidResult.INSTANCE, new SourceAction(0, two).apply((FloatSink) v -> fed[0] = v));
        new SourceAction(1, two).apply(0.5f);
        new SourceAction(1, two).apply(1f);
        new SourceAction(2, two).apply(null);
        Output out = new Output() {};
        assertEquals(List.of(2f, 3, out), List.of(fed[0], loads[0], new SourceAction(3, () -> out).apply(null)));
    }

    @Test
    public void lookupsStepsAndPlacement() {
        DoubleTriple a = new DoubleTriple(1, 2, 30), b = new DoubleTriple(0, 0, 5);
        // The compute adds the source's third value to the context map's size, so every lookup
        // yields a double; kind 0, repeated last, must give 30.0 again.
        ValueResolver r = new ValueResolver(a, b, (source, context) -> ((DoubleTriple) source).third + ((Map) context).size());
        Map<Object, Object> inline = new HashMap<>(Map.of("x", 1, "y", 2));
        ResolverArgs args = new ResolverArgs(new HashMap<>(), new HashMap<>(), new HashMap<>(), inline, new HashMap<>());
        List<Object> found = new ArrayList<>();
        for (int i : new int[] {0, 1, 2, 3, 4, 0}) {
            found.add(new MapLookupTask(r, args, i).load());
        }
        assertEquals(List.of(30.0, 31.0, 91.0, 7.0, 8.0, 30.0), found);
        // start places at 0 and end at space minus size; prev's mapping doubles the packed value
        // and next's adds 3.
        Placement start = (size, space, d) -> 0L, end = (size, space, d) -> space - size;
        StepSlot prev = new StepSlot(new StepState(new Mapping(x -> new PackedPoint(((PackedPoint) x).packed * 2)), start));
        StepSlot next = new StepSlot(new StepState(new Mapping(x -> new PackedPoint(((PackedPoint) x).packed + 3)), end));
        Scope moving = new Scope(prev, next, start);
        List<Object> steps = new ArrayList<>();
        for (Direction d : Direction.values()) {
            steps.add(((PackedPoint) new StepFunction(moving, 5, 0).apply(d)).packed);
            steps.add(((Displacement) new StepFunction(moving, 5, 1).apply(d)).value);
        }
        // A slot whose StepState holds neither mapping nor placement must still yield packed 5 for
        // Ltr.
        steps.add(((PackedPoint) new StepFunction(new Scope(new StepSlot(new StepState(null, null)), next, end), 5, 0).apply(Direction.Ltr)).packed);
        steps.add(((Displacement) new StepFunction(new Scope(prev, next, end), 5, 1).apply(Direction.After)).value);
        steps.add(((Displacement) new StepFunction(new Scope(prev, new StepSlot(new StepState(new Mapping(null), end)), start), 5, 1).apply(Direction.After)).value);
        assertEquals(List.of(10L, 0L, 5L, 0L, 8L, 3L, 5L, 0L, 0L), steps);
        ViewHolderState state = new ViewHolderState();
        ItemRange range = new ItemRange(2, 4);
        LayoutHost layout = new LayoutHost((p, d) -> new Offset(d == Direction.Ltr ? ((TransformParams) p).packed : 0));
        // The placement must store the range object as given and pack 3 into the offset's upper 32
        // bits, with all ones in the lower 32.
        new PlacementAction(layout, 5, range, 3, () -> Direction.Ltr).apply(state);
        assertSame(range, state.range);
        assertEquals(3L << 32 | 0xFFFFFFFFL, state.offset);
        Holder fn = new Holder();
        fn.value = (ActionFunction) found::add;
        // TaggedCallback kind 0 hands v to the ActionFunction held in the holder, appending it
        // after the six lookups at index 6.
        new TaggedCallback(0, fn).submit("v");
        assertEquals("v", found.get(6));
    }

    /**
     * With a mapped to b and b mapped to Unspecified, the set from a to b must hold exactly those
     * two, iterating in that order, while EMPTY holds none.
     */
    @Test
    public void setAndLazyLists() {
        Map<Object, Object> next = new HashMap<>();
        next.put("a", "b");
        next.put("b", Unspecified.INSTANCE);
        EmptySet s = new EmptySet("a", "b", new Table(next));
        assertEquals(2, s.size());
        assertTrue(s.contains("b"));
        assertFalse(s.contains("c"));
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(s));
        assertEquals(0, EmptySet.EMPTY.size());
        ListGroup g = new ListGroup(List.of(1), List.of(2), List.of(3), List.of(4), List.of(5));
        // firstLazy is built once and then returned as the same object, joining the first three
        // lists; secondLazy joins the last two.
        Object first = g.firstLazy.getValue();
        assertSame(first, g.firstLazy.getValue());
        assertEquals(List.of(1, 2, 3), first);
        assertEquals(List.of(4, 5), g.secondLazy.getValue());
    }
}
