package hyperion;

/** Opens an interaction (hover entered); closed by a Removed naming it. */
public final class Added implements ItemEvent {
}
