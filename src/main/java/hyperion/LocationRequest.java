/*
 * An immutable parameter object for one current-location request. Every field is assigned once in
 * the constructor. The object has no behaviour of its own, so whatever issues the request reads
 * the fields directly.
 */
package hyperion;

import android.os.WorkSource;

/** A request for one current location fix. */
public final class LocationRequest {
    /** A last known fix younger than this may answer the request. */
    public final long maxUpdateAgeMillis;
    /** 0: the granularity the app's permission allows. */
    public final int granularity;
    /** One of Priorities' values. */
    public final int priority;
    /** How long to wait for a fix before giving up. */
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    /** Whom the request's power is charged to. */
    public final WorkSource workSource;
    /** The app the request is made for, when not this one; null for this app. */
    public final String impersonation;

    /**
     * Nothing is checked: negative ages or durations, unknown priority values and a null
     * workSource are all stored as given.
     */
    public LocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, int throttleBehavior, WorkSource workSource, String impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        // The WorkSource reference itself is kept, so later changes to that object show through
        // this request.
        this.workSource = workSource;
        this.impersonation = impersonation;
    }
}
