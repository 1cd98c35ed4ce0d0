/*
 * Keeps two deltas packed in one long.
 */
package hyperion;

/** Start delta in the high 32 bits, end delta in the low 32. */
public final class TransformParams {
    /**
     * For example, a start of 2 and an end of 7 sit as 0x0000_0002_0000_0007.
     */
    public final long packed;

    public TransformParams(long packed) {
        this.packed = packed;
    }
}
