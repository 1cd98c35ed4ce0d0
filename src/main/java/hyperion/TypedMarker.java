/*
 * Marker subinterface that declares no members of its own.
 */
package hyperion;

public interface TypedMarker extends Marker {
}
