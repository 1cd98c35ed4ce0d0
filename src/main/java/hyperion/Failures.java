/*
 * Throws Kotlin's NoWhenBranchMatchedException so an unmatched when-branch fails loudly.
 */
package hyperion;

public abstract class Failures {
    /** A when-branch that no case matched. */
    public static void unexpectedCase() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
