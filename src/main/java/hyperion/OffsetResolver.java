/*
 * One method that returns the placed box's offset as a packed long.
 */
package hyperion;

/** Places a box of innerSize inside outerSize near anchor; sizes and result pack x high, y low. */
public interface OffsetResolver {
    long calculatePosition(Point anchor, long outerSize, Direction direction, long innerSize);
}
