/*
 * Adjusts a count on one of two target types, chosen by kind.
 */
package hyperion;

public final class CounterRef {
  public final Object target;
  public final int kind;
  public CounterRef(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public final void increment() {
    switch (kind) {
      case 0:
        ((Host) target).refCount++;
        return;
      // Any kind other than 0 treats the target as a SecondaryCounter.
      default:
        ((SecondaryCounter) target).count++;
    }
  }

  public final void decrement() {
    switch (kind) {
      case 0:
        ((Host) target).refCount--;
        return;
      default:
        ((SecondaryCounter) target).count--;
    }
  }
}
