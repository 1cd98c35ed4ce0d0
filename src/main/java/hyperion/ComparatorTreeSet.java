/*
 * Raw TreeSet that orders its elements by the comparator given at construction.
 */
package hyperion;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {
    public ComparatorTreeSet(Comparator comparator) {
        super(comparator);
    }
}
