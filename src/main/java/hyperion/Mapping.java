/*
 * An immutable holder for the ActionFunction that performs the mapping.
 */
package hyperion;

/** Maps a PackedPoint (a size) to a PackedPoint (an offset or new size). */
public final class Mapping {
    public final ActionFunction function;

    public Mapping(ActionFunction function) {
        this.function = function;
    }
}
