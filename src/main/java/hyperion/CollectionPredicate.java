/*
 * Callback that tests its argument against a fixed collection, chosen by kind. Kinds 0, 1 and 2
 * all return whether values contains the argument. Any other kind treats the argument as a List
 * and trims it to the shared values.
 */
package hyperion;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements ActionFunction {
    public final int kind;
    public final Collection values;

    public CollectionPredicate(int kind, Collection values) {
        this.kind = kind;
        this.values = values;
    }

    @Override // hyperion.ActionFunction
    public final Object apply(Object o) {
        boolean contains;

        switch (this.kind) {
            case 0:
                contains = this.values.contains(o);
                break;
            case 1:
                contains = this.values.contains(o);
                break;
            case 2:
                contains = this.values.contains(o);
                break;
            default:
                // This mutates the caller's list, and the result is true only if something was
                // removed. For example, [1, 2] against {1} becomes [1] and yields true.
                contains = ((List) o).retainAll(this.values);
                break;
        }
        return contains;
    }
}
