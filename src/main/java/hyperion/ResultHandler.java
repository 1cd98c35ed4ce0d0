/*
 * Single-method sink that accepts an untyped result object.
 */
package hyperion;

/** Takes a result to hand on. */
public interface ResultHandler {
    void submit(Object result);
}
