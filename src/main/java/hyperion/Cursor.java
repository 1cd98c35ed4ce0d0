package hyperion;

/**
 * A read position kept by ConstantsHolder. It hides android.database.Cursor in hyperion files that
 * don't import that one by name.
 */
public final class Cursor {
}
