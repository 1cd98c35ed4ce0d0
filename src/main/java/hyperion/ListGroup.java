/*
 * Groups five lists, three final and two replaceable, with two LazyValues whose LazyInitializers
 * get this group and the selector 0 or 1.
 */
package hyperion;

import java.util.List;

public final class ListGroup {
    public final LazyValue firstLazy;
    public final List first;
    public final List second;
    public final List third;
    public List fourth;
    public List fifth;
    public final LazyValue secondLazy;

    public ListGroup(List first, List second, List third, List fourth, List fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // The lazies are built after every list is assigned, so their initializers see a fully
        // filled group.
        this.firstLazy = new LazyValue(new LazyInitializer(this, 0));
        this.secondLazy = new LazyValue(new LazyInitializer(this, 1));
    }
}
