package hyperion;

/**
 * Where an operation runs, for error reports (passed through; VersionedOperation does not read it).
 */
public interface ExecutionContext {
}
