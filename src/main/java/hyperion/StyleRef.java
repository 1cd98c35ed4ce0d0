package hyperion;

/** The style a NamedItem refers to. */
public interface StyleRef {
}
