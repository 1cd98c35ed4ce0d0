/*
 * A single-method factory returning the UiNode a composer group will hold.
 */
package hyperion;

/** Makes the node a composer group holds (Defaults.CONSTRUCTOR makes layout nodes). */
public interface Item {
    UiNode create();
}
