/*
 * Wraps a StringBuilder created with an initial capacity. The builder still grows past that
 * capacity when needed.
 */
package hyperion;

/** Text being built, with room for capacity characters to start with. */
public final class TextBuffer {
    public final StringBuilder text;

    public TextBuffer(int capacity) {
        // A negative capacity makes StringBuilder throw NegativeArraySizeException.
        this.text = new StringBuilder(capacity);
    }
}
