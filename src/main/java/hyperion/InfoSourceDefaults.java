/*
 * Holds one shared, constant info source; the class cannot be instantiated.
 */
package hyperion;

public final class InfoSourceDefaults {
    /** Info source for generated messages. */
    public static final MessageInfoSource GENERATED = new MessageInfoSources(0);

    private InfoSourceDefaults() {
    }
}
