/*
 * Makes a new Path after previous on its channel; previous must be non-null.
 */
package hyperion;

/** Channel segment helpers. */
public final class ChannelSupport {
    public static Path createSegment(long id, Path previous) {
        return new Path(id, previous, previous.channel, 0);
    }
}
