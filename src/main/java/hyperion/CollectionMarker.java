package hyperion;

/** Marks an immutable collection. */
public interface CollectionMarker {
}
