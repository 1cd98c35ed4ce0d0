package hyperion;

/** The request a Job sends. */
public interface JobRequest {
}
