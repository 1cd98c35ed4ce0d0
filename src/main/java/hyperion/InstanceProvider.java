/*
 * A no-argument factory; each createInstance call yields an untyped object.
 */
package hyperion;

/**
 * Makes new instances of one type.
 */
public interface InstanceProvider {
    Object createInstance();
}
