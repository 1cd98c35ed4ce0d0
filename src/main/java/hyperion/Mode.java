/*
 * A mode enum; DEFAULT is its only constant, and ModeWrapper holds one.
 */
package hyperion;

public enum Mode {
    DEFAULT
}
