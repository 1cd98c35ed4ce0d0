/*
 * Receives a lookup as a Task argument; requestLocation itself returns nothing.
 */
package hyperion;

/** Takes the task of a last-location lookup (its result is an android.location.Location or null). */
public interface LocationCallback {
    void requestLocation(Task task);
}
