/*
 * A marker object, compared by identity, that stands for a missing value.
 */
package hyperion;

/** "No value": ends the chain of a persistent set and is the default alignment. */
public final class Unspecified {
    public static final Unspecified INSTANCE = new Unspecified();
}
