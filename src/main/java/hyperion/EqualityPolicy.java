/*
 * A strategy used to skip replacing a stored value with an equivalent one.
 */
package hyperion;

/** Decides whether a newly computed value counts as equal to the previous one. */
public interface EqualityPolicy {
    boolean equivalent(Object previous, Object next);
}
