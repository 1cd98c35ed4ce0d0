/*
 * Presents a Table as a java.util.Set. Size and membership are delegated to the table, and
 * iteration starts an EntryIterator at head. The shared EMPTY instance pairs Table.EMPTY with
 * Unspecified markers in place of a real head and tail.
 */
package hyperion;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class EmptySet extends MapSetBase implements Set, Collection, CollectionMarker {
    public final Object head;

    public final Object tail;

    public final Table table;

    public static final EmptySet EMPTY;

    public EmptySet(Object head, Object tail, Table table) {
        this.head = head;
        this.tail = tail;
        this.table = table;
    }

    @Override
    public final int size() {
        return table.count;
    }

    @Override
    public final boolean contains(Object o) {
        return table.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        // Iteration walks from head with the table alongside, rather than from the table alone.
        return new EntryIterator(head, table, 1);
    }

    static {
        // One Unspecified instance fills both ends, so EMPTY carries no real endpoint.
        Unspecified unspecified = Unspecified.INSTANCE;
        EMPTY = new EmptySet(unspecified, unspecified, Table.EMPTY);
    }
}
