/*
 * Each load call builds a new ArrayList that joins chosen lists of a ListGroup, in order; index
 * picks which lists.
 */
package hyperion;

import java.util.ArrayList;
import java.util.List;

/** Index 0: the group's first three lists joined; index 1: fourth and fifth joined (as they are when first read). */
public final class LazyInitializer implements Loadable {
    public final ListGroup group;
    public final int index;

    public LazyInitializer(ListGroup group, int index) {
        this.group = group;
        this.index = index;
    }

    @Override
    public Object load() {
        // The list is new on every call, so changing it never changes the group's own lists.
        List all = new ArrayList();
        // Any index other than 0 takes the fourth-and-fifth branch, not just 1.
        if (index == 0) {
            all.addAll(group.first);
            all.addAll(group.second);
            all.addAll(group.third);
        } else {
            all.addAll(group.fourth);
            all.addAll(group.fifth);
        }
        return all;
    }
}
