/*
 * Immutable event holding a reference to the Added item it ends.
 */
package hyperion;

/** closes (hover left) the interaction item opened. */
public final class Removed implements ItemEvent {
    public final Added item;

    public Removed(Added item) {
        this.item = item;
    }
}
