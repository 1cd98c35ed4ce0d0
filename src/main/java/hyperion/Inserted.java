package hyperion;

/** Opens an interaction (press started); closed by an Erased or a Cleared naming it. */
public final class Inserted implements ItemEvent {
}
