/*
 * An enum whose ordinals also serve as step offsets: Ltr is 0, Rtl 1 and After 2.
 */
package hyperion;

/**
 * Ltr and Rtl are the layout directions. Read as a step (StepFunction), ordinal 0 looks back,
 * 1 stays and 2 (After) looks ahead.
 */
public enum Direction {
    Ltr,
    Rtl,
    After
}
