/*
 * A singleton: the private constructor leaves INSTANCE as the only object.
 */
package hyperion;

/** The single NumberSource; SharedSources builds its slot around INSTANCE. */
public final class NumberSource {
    public static final NumberSource INSTANCE = new NumberSource();

    private NumberSource() {
    }
}
