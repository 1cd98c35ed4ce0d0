/*
 * Offers a single TextSource through INSTANCE. The private constructor stops any other instance
 * from being made.
 */
package hyperion;

/** The single TextSource; SharedSources builds its slot around INSTANCE. */
public final class TextSource {
    public static final TextSource INSTANCE = new TextSource();

    private TextSource() {
    }
}
