/*
 * A single-method callback that receives float values one at a time.
 */
package hyperion;

/** Takes a float. */
public interface FloatSink {
    void accept(float value);
}
