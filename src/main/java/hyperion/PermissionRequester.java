/*
 * Binds one permission and request code to an activity. getStatus turns the platform's check and
 * rationale answers into PermissionStatuses values, and launchRequest shows the prompt.
 */
package hyperion;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Asks for one runtime permission on behalf of an activity. */
public final class PermissionRequester {
    public final Activity activity;
    public final String permission;
    public final int requestCode;

    public PermissionRequester(Activity activity, String permission, int requestCode) {
        this.activity = activity;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    /** One of PermissionStatuses' values, read from the platform now. */
    public int getStatus() {
        // A grant wins. Otherwise the rationale flag separates SHOULD_ASK from DENIED. The
        // platform also gives false before the first request, so a permission never asked for
        // reports DENIED.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionStatuses.GRANTED;
        }
        return activity.shouldShowRequestPermissionRationale(permission) ? PermissionStatuses.SHOULD_ASK : PermissionStatuses.DENIED;
    }

    /** Shows the platform's permission prompt; the answer comes to the activity's onRequestPermissionsResult. */
    public void launchRequest() {
        // requestCode comes back with the result, so the activity can tell requests apart.
        activity.requestPermissions(new String[] {permission}, requestCode);
    }
}
