/*
 * An item event carrying the Inserted item whose press was released.
 */
package hyperion;

/** ends (press released) the interaction item opened. */
public final class Erased implements ItemEvent {
    public final Inserted item;

    public Erased(Inserted item) {
        this.item = item;
    }
}
