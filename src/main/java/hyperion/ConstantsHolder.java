/*
 * Holds two shared lookup keys plus mutable cursor and handle fields that callers set and read.
 */
package hyperion;

public final class ConstantsHolder {
	public static final LookupKey primaryKey = LookupKey.of("ef");
	public static final LookupKey secondaryKey = LookupKey.of("nm", "v");
	public Cursor cursor;
	public Handle frameHandle;
	public Handle stateHandle;
	public Handle sourceHandle;
	public Handle tokenHandle;
}
