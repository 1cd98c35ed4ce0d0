package hyperion;

/** Something whose value can be read. */
public interface ValueAccessor {
    Object getValue();
}
