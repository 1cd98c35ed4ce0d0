package hyperion;

/**
 * What an operation runs against (passed through; VersionedOperation does not read it).
 */
public interface Environment {
}
