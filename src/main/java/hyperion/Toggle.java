/*
 * Declares one boolean query reporting whether an implementation is switched on.
 */
package hyperion;

public interface Toggle {
  boolean isEnabled();
}
