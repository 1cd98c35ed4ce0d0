/*
 * A four-argument function interface with untyped arguments and result.
 */
package hyperion;

public interface Function4 {
    Object invoke(Object a, Object b, Object c, Object d);
}
