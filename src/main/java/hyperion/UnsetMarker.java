/*
 * A marker object, compared by identity, for a remembered slot that is still empty.
 */
package hyperion;

/** What Host.rememberedValue returns for a slot nothing was stored in yet. */
public final class UnsetMarker {
    public static final UnsetMarker INSTANCE = new UnsetMarker();
}
