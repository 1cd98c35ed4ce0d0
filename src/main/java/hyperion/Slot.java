/*
 * Holds one mutable value that a callback writes and other code reads.
 */
package hyperion;

/** A place a callback can put its current value in (ChainCallback puts its chain). */
public final class Slot {
    public Object value;
}
