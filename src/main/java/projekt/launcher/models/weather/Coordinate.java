/*
 * Immutable latitude and longitude pair in degrees, with no range checking or normalisation.
 */
package projekt.launcher.models.weather;

/** A place on earth in degrees. */
public final class Coordinate {
    public final double latitude;
    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
