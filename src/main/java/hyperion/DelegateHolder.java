/*
 * Keeps one DelegateTarget reference, fixed at construction.
 */
package hyperion;

public final class DelegateHolder {
  public final DelegateTarget target;
  public DelegateHolder(DelegateTarget target) {
    this.target = target;
  }
}
