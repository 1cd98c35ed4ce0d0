package hyperion;

/**
 * An absolute measure in a fixed number of pixels.
 */
public final class Pixels implements Measure {
  /** Number of pixels. */
  public final int value;

  public Pixels(int value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Pixels) {
      return this.value == ((Pixels) obj).value;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Equal pixel counts give equal hashes, matching equals, which compares only the value.
    return this.value;
  }

  @Override
  public String toString() {
    return "Pixels(px=" + value + ")";
  }
}
