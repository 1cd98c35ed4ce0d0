package hyperion;

/** Receives the outcome of an enqueued Job. */
public interface JobCallback {
}
