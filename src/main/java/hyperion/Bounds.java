package hyperion;

/** The bounds a ValueRange's scale applies within. */
public final class Bounds {
}
