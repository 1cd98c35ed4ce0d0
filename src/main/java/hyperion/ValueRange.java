/*
 * Immutable pairing of a boxed Float scale with a Bounds value.
 */
package hyperion;

public final class ValueRange {
	public final Float scale;
	public final Bounds bounds;

	public ValueRange(Float scale, Bounds bounds) {
		this.scale = scale;
		this.bounds = bounds;
	}
}
