/*
 * Constant location priority codes plus a validator that rejects every other integer.
 */
package hyperion;

/** Location request priorities (the same numbers as the framework's LocationRequest qualities). */
public final class Priorities {
    public static final int HIGH_ACCURACY = 100;
    public static final int BALANCED_POWER_ACCURACY = 102;
    public static final int LOW_POWER = 104;
    public static final int PASSIVE = 105;

    /** Throws IllegalArgumentException unless priority is one of the four above. */
    public static void check(int priority) {
        // The message is built before the call even when the check passes; check(101) or
        // check(103) fails because each lies between two codes but equals none.
        Equality.checkArgument("priority " + priority + " must be a Priority.PRIORITY_* constant",
                priority == HIGH_ACCURACY || priority == BALANCED_POWER_ACCURACY || priority == LOW_POWER || priority == PASSIVE);
    }
}
