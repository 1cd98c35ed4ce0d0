/*
 * A unit of work that returns its result when run, or null when it has no result.
 */
package hyperion;

/** A piece of work that runs and returns its result (null when it has none). */
public interface TaskCallback {
    Object runTask();
}
