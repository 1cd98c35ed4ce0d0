package hyperion;

/** A value SourceAction's default variant passes on as loaded. */
public interface Output {
}
