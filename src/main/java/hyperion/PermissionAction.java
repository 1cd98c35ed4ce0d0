/*
 * Handles a permission prompt action by asking the owner to launch the permission request when its
 * status allows, or else sending the user to this app's details page in system settings. In both
 * branches the action callback then receives false and load returns Unit.INSTANCE, so callers get
 * no result value.
 */
package hyperion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The index selects a case in load(), but all cases, including default, run identical steps, so
 * any index gives the same behaviour.
 */
public final class PermissionAction implements Loadable {
    /**
     * Read only by the switch in load.
     */
    public final int index;
    /**
     * Receives Boolean.FALSE once per load, after whichever branch ran.
     */
    public final ActionFunction action;
    /**
     * Gives the package name for the settings Uri and starts the settings activity.
     */
    public final Context context;
    /**
     * Supplies the current permission status and launches the request when one is allowed.
     */
    public final PermissionRequester owner;

    public PermissionAction(PermissionRequester owner, Context context, ActionFunction action, int index) {
        this.index = index;
        this.owner = owner;
        this.context = context;
        this.action = action;
    }

    // Requests the permission again if possible, otherwise opens the app's system settings page.
    @Override
    public final Object load() {
        switch (index) {
            case 0: {
                // The status is read fresh on each load, so a change since construction still
                // picks the right branch.
                if (PermissionStatuses.shouldRequest(owner.getStatus())) {
                    owner.launchRequest();
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package scheme Uri, made of package: plus this app's package name, tells
                    // the settings screen which app's details to open.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    IntentLabels.label(intent, "permission_settings");
                    context.startActivity(intent);
                }
                // Runs only after the request or settings step, and the value is false whichever
                // of the two was taken.
                action.apply(Boolean.FALSE);
                break;
            }
            case 1: {
                if (PermissionStatuses.shouldRequest(owner.getStatus())) {
                    owner.launchRequest();
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    IntentLabels.label(intent, "permission_settings");
                    context.startActivity(intent);
                }
                action.apply(Boolean.FALSE);
                break;
            }
            case 2: {
                if (PermissionStatuses.shouldRequest(owner.getStatus())) {
                    owner.launchRequest();
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    IntentLabels.label(intent, "permission_settings");
                    context.startActivity(intent);
                }
                action.apply(Boolean.FALSE);
                break;
            }
            case 3: {
                if (PermissionStatuses.shouldRequest(owner.getStatus())) {
                    owner.launchRequest();
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    IntentLabels.label(intent, "permission_settings");
                    context.startActivity(intent);
                }
                action.apply(Boolean.FALSE);
                break;
            }
            default: {
                if (PermissionStatuses.shouldRequest(owner.getStatus())) {
                    owner.launchRequest();
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    IntentLabels.label(intent, "permission_settings");
                    context.startActivity(intent);
                }
                action.apply(Boolean.FALSE);
                break;
            }
        }
        // Unit.INSTANCE means no result, so callers should not expect a value from load.
        return Unit.INSTANCE;
    }
}
