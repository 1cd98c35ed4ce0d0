/*
 * The two reading directions, Ltr and Rtl, in that ordinal order.
 */
package hyperion;

public enum ReadingDirection {
    Ltr,
    Rtl
}
