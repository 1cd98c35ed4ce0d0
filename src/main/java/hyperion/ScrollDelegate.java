/*
 * Declares measurement, item counting, delay computation and scroll start and dispatch operations
 * over item ranges and a layout scope.
 */
package hyperion;

public interface ScrollDelegate {
   long computeDelay(int widthMeasureSpec, int i, int i2, boolean z);

   int measure(ItemRange header);

   int countItems(ItemRange header);

   void dispatchScroll(int i, LayoutScope scope, int[] offsets, int[] consumed);

   ScrollResult startScroll(ItemRange[] ranges, LayoutScope scope, int[] offsets, int axes, int type);
}
