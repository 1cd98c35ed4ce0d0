/*
 * A mutable int holder; count starts at 0 and the setter overwrites it.
 */
package hyperion;

/** Holds a count a server response sets. */
public final class CountHolder {
    public int count;

    public void setCount(int count) {
        this.count = count;
    }
}
