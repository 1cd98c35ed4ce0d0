/*
 * Gives code that runs inside a layout the current layout direction.
 */
package hyperion;

/** Where layout happens; it knows its direction. */
public interface LayoutScope {
    Direction getLayoutDirection();
}
