/*
 * A single-method hook that receives the ItemHandler it should attach to.
 */
package hyperion;

/** A launcher part that hooks itself into the launcher once it exists. */
public interface Listener {
    void attach(ItemHandler handler);
}
