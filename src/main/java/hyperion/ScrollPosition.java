/*
 * Immutable pair of IntState references; the states themselves stay mutable.
 */
package hyperion;

/** A scroll position (first) with its maximum (second). */
public final class ScrollPosition {
    public final IntState first;
    public final IntState second;

    public ScrollPosition(IntState first, IntState second) {
        this.first = first;
        this.second = second;
    }
}
