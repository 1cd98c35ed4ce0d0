/*
 * Int constants for permission states, plus one helper that decides whether to ask again.
 */
package hyperion;

/** Permission states a PermissionRequester reports. */
public final class PermissionStatuses {
    public static final int GRANTED = 0;
    /** Denied, and the platform will not show the prompt again: only the settings page can grant it. */
    public static final int DENIED = 1;
    /** Denied, but the platform still allows asking again (it wants a rationale shown). */
    public static final int SHOULD_ASK = 2;

    /** Whether the status allows launching the permission request again. */
    public static boolean shouldRequest(int status) {
        // GRANTED, DENIED and any unknown int all give false.
        return status == SHOULD_ASK;
    }
}
