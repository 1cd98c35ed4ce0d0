/*
 * Reads an int from the inherited values store, and updates it, at a slot derived from position,
 * offset and start. Both accesses hold this object's lock.
 */
package hyperion;

public final class IntRangeValue extends RangedValue implements ValueHolder {
   public IntRangeValue(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final Object getValue() {
      Integer current;
      synchronized (this) {
         current = ((Number)ValueLookup.valueAt(this.values, this.start + (int)(this.position() + this.offset - this.start) - 1L)).intValue();
      }
      return current;
   }

   public final void setIntValue(int delta) {
      synchronized (this) {
         // Adds delta to the int currently stored at the same slot getValue reads and passes the
         // sum to update.
         this.update(((Number)ValueLookup.valueAt(this.values, this.start + (int)(this.position() + this.offset - this.start) - 1L)).intValue() + delta);
      }
   }
}
