package hyperion;

/**
 * Extends ValueAccessor with a writable value and an attached action.
 */
public interface MutableValueHolder extends ValueAccessor {
	ActionFunction getAction();

	void setValue(Object value);

	Object getValue();
}
