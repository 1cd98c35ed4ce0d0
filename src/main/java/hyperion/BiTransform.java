/*
 * Two-argument function over Object values that returns an Object.
 */
package hyperion;

/**
 * A function of two arguments.
 */
public interface BiTransform {
    Object apply(Object first, Object second);
}
