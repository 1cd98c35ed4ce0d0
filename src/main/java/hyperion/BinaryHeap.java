/*
 * Keeps HeapNode items in an array-backed binary min-heap, where each node records its owner and
 * its own array slot so it can be taken out from the middle. add appends a node and sifts it up,
 * and removeAt moves the last node into the gap and sifts it up or down. swap keeps every node's
 * stored index equal to its slot, which remove relies on. The size is a volatile field read and
 * written through an atomic field updater.
 */
package hyperion;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap implements Waiter {
   public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
   public HeapNode[] heap;
   private volatile int _size$volatile;

   /**
    * A node whose owner is null is skipped, and removeAt clears the owner, so removing a node
    * twice does nothing the second time.
    */
   public final void remove(HeapNode node) {
      synchronized (this) {
         if (node.getOwner() != null) {
            this.removeAt(node.getIndex());
         }

      }
   }

   public final void add(HeapNode node) {
      node.setOwner((Waiter)this);
      HeapNode[] current = this.heap;
      AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
      HeapNode[] nodes = current;
      HeapNode[] resized;
      // The array starts at four slots and doubles when full, so a fifth add grows it from 4 to 8.
      if (current == null) {
         resized = new HeapNode[4];
         this.heap = resized;
         nodes = resized;
      } else {
         if (updater.get(this) >= current.length) {
            resized = Arrays.copyOf(current, updater.get(this) * 2);
            this.heap = resized;
            nodes = resized;
         }
      }

      int index = updater.get(this);
      updater.set(this, index + 1);
      nodes[index] = node;
      node.setIndex(index);

      // sift the new node up towards the root
      int parent;
      for(; index > 0; index = parent) {
         HeapNode[] items = this.heap;
         parent = (index - 1) / 2;
         // The loop stops once the parent is no larger, so equal keys are not swapped.
         if (items[parent].compareTo(items[index]) <= 0) {
            break;
         }

         this.swap(index, parent);
      }

   }

   public final void swap(int first, int second) {
      HeapNode[] items = this.heap;
      HeapNode secondNode = items[second];
      HeapNode firstNode = items[first];
      items[first] = secondNode;
      items[second] = firstNode;
      secondNode.setIndex(first);
      firstNode.setIndex(second);
   }

   public final HeapNode removeAt(int index) {
      HeapNode[] items = this.heap;
      AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
      // Size is shrunk first, so it now equals the index of the last node; if that is the slot
      // being removed, no reshuffle is needed.
      updater.set(this, updater.get(this) - 1);
      if (index < updater.get(this)) {
         this.swap(index, updater.get(this));
         int parent = (index - 1) / 2;
         // If the node moved into the gap is smaller than its parent it can only move up;
         // otherwise it sifts down. Removing index 1 from a size-5 heap moves node 4 into slot 1.
         if (index > 0 && items[index].compareTo(items[parent]) < 0) {
            this.swap(index, parent);

            while(parent > 0) {
               HeapNode[] current = this.heap;
               int grandParent = (parent - 1) / 2;
               if (current[grandParent].compareTo(current[parent]) <= 0) {
                  break;
               }

               this.swap(parent, grandParent);
               parent = grandParent;
            }
         } else {
            // sift down, always towards the smaller child
            while(true) {
               int left = index * 2 + 1;
               if (left >= updater.get(this)) {
                  break;
               }

               HeapNode[] current = this.heap;
               int child = left;
               int right = left + 1;
               if (right < updater.get(this) && current[right].compareTo(current[left]) < 0) {
                  child = right;
               }

               if (current[index].compareTo(current[child]) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // The removed node now sits at the old last slot, where it is detached with owner null and
      // index -1, and the slot is cleared.
      HeapNode removed = items[updater.get(this)];
      removed.setOwner(null);
      removed.setIndex(-1);
      items[updater.get(this)] = null;
      return removed;
   }
}
