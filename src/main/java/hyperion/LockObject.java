package hyperion;

/** A plain monitor to synchronize on. */
public final class LockObject {
}
