/*
 * Immutable holder of one integer entry count, fixed at construction.
 */
package hyperion;

/** A pool of size entries. */
public final class Pool {
    public final int size;

    public Pool(int size) {
        this.size = size;
    }
}
