/*
 * Pairs an optional failure with a flag saying whether one is present, and offers two shared
 * instances that carry only the flag.
 */
package hyperion;

public final class ErrorStatus
{
    public static ErrorStatus ABSENT;
    public static ErrorStatus PRESENT;
    public final boolean present;
    public final Throwable failure;
    
    static {
        // While the feature flag is on, both shared instances stay null.
        if (FeatureFlags.enabled) {
            ErrorStatus.ABSENT = null;
            ErrorStatus.PRESENT = null;
        }
        else {
            ErrorStatus.ABSENT = new ErrorStatus(null, false);
            ErrorStatus.PRESENT = new ErrorStatus(null, true);
        }
    }
    
    public ErrorStatus(final Throwable failure, final boolean present) {
        this.present = present;
        this.failure = failure;
    }
}
