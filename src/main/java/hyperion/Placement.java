/*
 * Takes and returns packed longs, and is also given the reading direction.
 */
package hyperion;

/** Places content of size within space; the packed offset it gets. */
public interface Placement {
    long compute(long size, long space, ReadingDirection direction);
}
