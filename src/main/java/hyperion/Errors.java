/*
 * Static helpers that always throw. They return void, so the compiler still needs a return or
 * throw after a call to them.
 */
package hyperion;

/** Failure reports; each one throws. */
public abstract class Errors {
    /** A call that is not allowed for its argument. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require check. */
    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failure inside JSON reflection, with its cause. */
    public static void report(String message, Throwable cause) {
        // JsonIOException is unchecked, so report needs no throws clause.
        throw new com.google.gson.JsonIOException(message, cause);
    }
}
