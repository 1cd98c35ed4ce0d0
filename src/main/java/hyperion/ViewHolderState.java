/*
 * Mutable record of an item holder's placement; place overwrites range and packed offset together,
 * unchecked.
 */
package hyperion;

/** Where an item holder was placed: its range and packed offset. */
public final class ViewHolderState {
    public ItemRange range;
    public long offset;

    public static void place(ViewHolderState state, ItemRange range, long offset) {
        state.range = range;
        state.offset = offset;
    }
}
