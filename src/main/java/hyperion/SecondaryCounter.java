/*
 * Holds a count as a plain int field that any holder can change directly.
 */
package hyperion;

/** A plain counter CounterRef can move when it does not count a host's references. */
public final class SecondaryCounter {
    public int count;
}
