/*
 * A marker object that other code tells apart by identity, and whose name only shows in toString.
 */
package hyperion;

/** A named marker value. */
public final class Sentinel {
    public final String name;

    public Sentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For example, the name "EMPTY" prints as "<EMPTY>".
        return "<" + name + ">";
    }
}
