package hyperion;

/** A type-only marker. */
public interface Marker {
}
