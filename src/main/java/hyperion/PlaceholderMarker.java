package hyperion;

/**
 * Has no members, so it carries meaning only as a type.
 */
public final class PlaceholderMarker {}
