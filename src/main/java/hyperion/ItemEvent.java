package hyperion;

/** An interaction event that NonEmptyListUpdater tracks. */
public interface ItemEvent {
}
