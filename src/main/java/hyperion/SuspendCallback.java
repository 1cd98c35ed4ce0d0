package hyperion;

/** The continuation a collector's suspending apply would resume. */
public interface SuspendCallback {
}
