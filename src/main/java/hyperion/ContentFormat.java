package hyperion;

/** The format of the content an AbstractLoader delivers. */
public final class ContentFormat {
}
