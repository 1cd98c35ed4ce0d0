/*
 * Marker returned in place of a value, shared through the single INSTANCE field.
 */
package hyperion;

/** The result of an action that yields nothing. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
