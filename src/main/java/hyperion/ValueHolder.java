/*
 * Read-only access to one current value; each implementation decides how it is stored.
 */
package hyperion;

/** Holds a current value. */
public interface ValueHolder {
    Object getValue();
}
