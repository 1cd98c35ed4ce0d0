/*
 * One-argument function over Object values; CallbackRegistry calls it and ChainCallback implements
 * it.
 */
package hyperion;

/**
 * A function of one argument.
 */
public interface ActionFunction {
    Object apply(Object value);
}
