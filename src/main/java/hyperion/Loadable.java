/*
 * A no-argument supplier; LazyValue calls one to compute its value.
 */
package hyperion;

/**
 * A function of no arguments that produces a value when asked.
 */
public interface Loadable {
    Object load();
}
