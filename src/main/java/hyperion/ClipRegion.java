/*
 * Holds a framework Path, created empty, that callers fill with a shape.
 */
package hyperion;

/** A path shape used to clip or fill; path is the framework's path. */
public final class ClipRegion {
    public final android.graphics.Path path = new android.graphics.Path();
}
