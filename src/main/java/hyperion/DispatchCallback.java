/*
 * An immutable pair of a kind number and an untyped target, read by the code that handles back
 * dispatch.
 */
package hyperion;

/** A back-dispatch callback made for a bottom sheet's LayerContext; kind says what target is. */
public final class DispatchCallback {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
