/*
 * An item event that carries the Inserted item whose interaction was abandoned.
 */
package hyperion;

/** abandons (press cancelled) the interaction item opened. */
public final class Cleared implements ItemEvent {
    public final Inserted item;

    public Cleared(Inserted item) {
        this.item = item;
    }
}
