package hyperion;

/** Marks a list whose elements can be found by key. */
public interface Keyed {
}
