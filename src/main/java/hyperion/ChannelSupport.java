package hyperion;

/** Channel segment helpers. */
public final class ChannelSupport {
    /** Stands for "no segment": id -1, no previous segment, no channel. */
    public static final Path SENTINEL_SEGMENT = new Path(-1L, null, null, 0);

    public static Path createSegment(long id, Path previous) {
        return new Path(id, previous, previous.channel, 0);
    }
}
