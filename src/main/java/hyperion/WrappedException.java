/*
 * Unchecked exception that carries any Throwable as its cause.
 */
package hyperion;

public final class WrappedException extends RuntimeException {
  public WrappedException(Throwable original) {
    super(original);
  }
}
