package hyperion;

/** A scroll position (first) with its maximum (second). */
public final class ValueHolder3 {
    public final IntState first;
    public final IntState second;

    public ValueHolder3(IntState first, IntState second) {
        this.first = first;
        this.second = second;
    }
}
