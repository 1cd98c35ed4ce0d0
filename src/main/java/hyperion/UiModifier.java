/*
 * A chain of modifiers, joined one after another by then.
 */
package hyperion;

/** A modifier chain: then appends other after this one. */
public interface UiModifier {
    UiModifier then(UiModifier other);
}
