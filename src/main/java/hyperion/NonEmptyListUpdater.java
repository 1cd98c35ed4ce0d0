/*
 * Keeps a running list of item events and, after each event, writes to the holder whether the list
 * is non-empty. The kind, fixed at construction, chooses which event family apply understands.
 */
package hyperion;

import java.util.ArrayList;

public final class NonEmptyListUpdater implements ValueCollector {
   public final int kind;
   public final ArrayList items;
   public final MutableValueHolder holder;

   public NonEmptyListUpdater(ArrayList items, MutableValueHolder holder, int kind) {
      this.kind = kind;
      this.items = items;
      this.holder = holder;
   }

   // Tracks the open events in the list and publishes whether any remain.
   @Override
   public final Object apply(Object value, SuspendCallback callback) {
      // Kind 0 handles Added/Removed; every other kind value handles Inserted/Erased/Cleared, and
      // any other event type only republishes the current state.
      switch(this.kind) {
      case 0: {
         ItemEvent event = (ItemEvent)value;
         ArrayList list = this.items;
         if (event instanceof Added) {
            list.add(event);
         } else if (event instanceof Removed) {
            // ArrayList.remove(Object) drops the first element equal to the item and does nothing
            // if none is found.
            list.remove(((Removed)event).item);
         }

         // The holder is written on every call, even when the list did not change.
         Boolean notEmpty = !list.isEmpty();
         this.holder.setValue(notEmpty);
         return Unit.INSTANCE;
      }
      default: {
         ItemEvent event = (ItemEvent)value;
         ArrayList list = this.items;
         if (event instanceof Inserted) {
            list.add(event);
         } else if (event instanceof Erased) {
            list.remove(((Erased)event).item);
         } else if (event instanceof Cleared) {
            list.remove(((Cleared)event).item);
         }

         Boolean notEmpty = !list.isEmpty();
         this.holder.setValue(notEmpty);
         return Unit.INSTANCE;
      }
      }
   }
}
