package hyperion;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class ComposeRuntimeTest {
    static class Holder implements ValueHolder2 {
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
            new ComposeLambdaWrapper(owner, slot, Pick.policyFor(Unspecified.state, false), (Chain) e -> {}, null, 0).apply(h, f);
            first[0] = ((Host) h).root.children.size();
            return Unit.INSTANCE;
        }, 0);
        assertEquals(1, first[0]);
        assertNotNull(slot.value);
        androidx.compose.ui.input.pointer.PointerInputEventHandler ph = new androidx.compose.ui.input.pointer.PointerInputEventHandler() {};
        assertEquals(PointerInputModifiers.pointerInput(Node.EMPTY, "k", ph), PointerInputModifiers.pointerInput(Node.EMPTY, "k", ph));
        assertNotEquals(Node.EMPTY, PointerInputModifiers.pointerInput(Node.EMPTY, "k", ph));
        int[] runs = new int[1];
        Settings2 content = (h, f) -> ++runs[0];
        Chain2 chain = (a, h, f) -> null;
        Holder holder = new Holder();
        Host h2 = new Host(new UiNode());
        BiTransform node = (h, f) -> new ComposeLambdaWrapper(Node.EMPTY, holder, content, chain, (Loadable) () -> 0, 1).apply(h, f);
        h2.compose(node, 0);
        UiNode made = h2.root.children.get(0);
        h2.compose(node, 0);
        assertSame(made, h2.root.children.get(0));
        assertEquals(2, runs[0]);
        h2.compose(node, 2);
        assertEquals(2, runs[0]);
        assertNotNull(made.policy);
    }

    @Test
    public void restartLambdas() {
        Host host = new Host(new UiNode());
        int[] runs = new int[1];
        Settings2 options = (h, f) -> ++runs[0];
        host.compose(new FlagAction(true, false, true, options, 4), 0);
        host.compose(new FlagAction(true, false, true, options, 4), 0);
        assertEquals(2, runs[0]);
    }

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
        ValueHolder3 scroll = new ValueHolder3(pos, new IntState(10));
        assertEquals(3, new ValueSupplierImpl(scroll, 0).load());
        assertEquals(true, new ValueSupplierImpl(scroll, 1).load());
        pos.value = 0;
        assertEquals(false, new ValueSupplierImpl(scroll, 2).load());
        assertEquals(true, new CollectionPredicate(0, Arrays.asList(1, 2)).apply(2));
        List<Integer> l = new ArrayList<>(Arrays.asList(1, 2, 3));
        assertEquals(true, new CollectionPredicate(3, Arrays.asList(1, 3)).apply(l));
        assertEquals(Arrays.asList(1, 3), l);
        assertEquals(false, new CollectionPredicate(3, Arrays.asList(1, 3)).apply(l));
    }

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
        Object first = g.firstLazy.getValue();
        assertSame(first, g.firstLazy.getValue());
        assertEquals(List.of(1, 2, 3), first);
        assertEquals(List.of(4, 5), g.secondLazy.getValue());
    }
}
