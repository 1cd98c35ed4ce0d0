/*
 * Exposes one long limit through getLimit.
 */
package hyperion;

public interface Limit {
    long getLimit();
}
