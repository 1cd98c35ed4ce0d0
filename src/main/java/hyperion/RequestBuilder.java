/*
 * Mutable set of call options whose build returns the same instance, so changing a field later
 * also changes the built call.
 */
package hyperion;

/** Builds a call for the LocationClient. */
public final class RequestBuilder {
    /** Ask for a precise (GPS) fix rather than a network one. */
    public boolean exact;
    public CancelCallback callback;
    /** Identifies the call to the client. */
    public int requestCode;

    /** The finished call; the builder itself carries it. */
    public RequestBuilder build() {
        return this;
    }
}
