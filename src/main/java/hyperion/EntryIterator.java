/*
 * Iterates a linked chain stored in the table's next map, from head until the Unspecified
 * sentinel.
 */
package hyperion;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a Table's links from head to Unspecified.INSTANCE; kind 1 yields the elements, others the links after them. */
public final class EntryIterator implements Iterator {
    public Object current;
    public final Table table;
    public final int kind;

    public EntryIterator(Object head, Table table, int kind) {
        this.current = head;
        this.table = table;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // The sentinel marks the end, so a head that is already the sentinel yields nothing.
        return current != Unspecified.INSTANCE;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = current;
        // The iterator moves on before returning, so kinds other than 1 return the following link,
        // which is the sentinel on the last step.
        current = table.next.get(element);
        return kind == 1 ? element : current;
    }
}
