/*
 * The one value that actions with no result return.
 */
package hyperion;

/**
 * The single value returned by actions that have no result.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /**
     * The constructor is private, so INSTANCE is the only Unit and callers can compare with ==.
     */
    private Unit() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
