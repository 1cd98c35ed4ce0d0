package hyperion;

// Stand-in for the location service client (fused location fixes): it hands on to the framework's
// LocationManager, so a Robolectric run sets the location through ShadowLocationManager.

import android.content.Context;
import android.location.LocationManager;

/** Asks the device for location fixes. */
public final class LocationClient {
    public final LocationManager manager;
    public final Context context;

    public LocationClient(Context context) {
        this.context = context;
        this.manager = context.getSystemService(LocationManager.class);
    }

    /**
     * Runs a current-location call (method 0 is a read, the only kind here): one fix from the GPS
     * provider when the call is exact, else from the network provider, at the request's priority
     * and within its duration. The returned task completes on the main thread with the fix, or
     * with null when none came (provider off, time out), or fails when the platform refuses.
     */
    public Task requestUpdates(int method, RequestBuilder call) {
        Task task = new Task();
        CancelCallback callback = call.callback;
        String provider = call.exact ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        android.location.LocationRequest request = new android.location.LocationRequest.Builder(0)
                .setQuality(callback.request.priority)
                .setDurationMillis(callback.request.durationMillis)
                .build();
        try {
            manager.getCurrentLocation(provider, request, null, context.getMainExecutor(), location -> callback.deliver(task, location));
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
