/*
 * Holds a location call's request and its cancel token. deliver checks the token's task only at
 * delivery time, so a cancel made while waiting wins over a fix that arrives afterwards.
 */
package hyperion;

import android.location.Location;

/**
 * The body of a location call: what to ask for (request) and the token that cancels it. kind tags
 * the call (8: current location).
 */
public final class CancelCallback {
    public final int kind;
    public final LocationRequest request;
    public final CancelTokenSource token;

    public CancelCallback(int kind, LocationRequest request, CancelTokenSource token) {
        this.kind = kind;
        this.request = request;
        this.token = token;
    }

    /** Completes the call's task with the fix (null: none came), unless the token was canceled. */
    public void deliver(Task call, Location location) {
        if (token.task.isCanceled()) {
            call.cancel();
        } else {
            call.setResult(location);
        }
    }
}
