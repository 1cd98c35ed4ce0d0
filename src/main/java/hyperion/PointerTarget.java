/*
 * Callback receiving pointer state; PointerInputContent.render calls update after emitting its
 * node.
 */
package hyperion;

/** What pointer input drives: told the current mode, whether active, its position and amount. */
public interface PointerTarget {
    void update(int mode, boolean active, long position, float amount);
}
