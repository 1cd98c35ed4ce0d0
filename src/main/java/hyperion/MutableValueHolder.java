/*
 * Adds a setter, a getter and an ActionFunction accessor to ValueHolder.
 */
package hyperion;

/**
 * Extends ValueHolder with a writable value and an attached action.
 */
public interface MutableValueHolder extends ValueHolder {
	ActionFunction getAction();

	void setValue(Object value);

	Object getValue();
}
