/*
 * Wraps one source object in a final field, fixed once the token is built.
 */
package hyperion;

/** A slot built around one source object, which it keeps. */
public final class SourceToken {
    public final Object source;

    public SourceToken(Object source) {
        this.source = source;
    }
}
