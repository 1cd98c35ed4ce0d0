/*
 * A single-method interface; MenuHost keeps a list of these.
 */
package hyperion;

/** A menu provider: returns true when it handled the chosen item. */
public interface MenuItemHandler {
    boolean handle();
}
