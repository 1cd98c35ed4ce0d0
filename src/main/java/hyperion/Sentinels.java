/*
 * Holds two shared Sentinel constants, labelled "NULL" and "UNINITIALIZED".
 */
package hyperion;

public abstract class Sentinels {
    public static final Sentinel NULL_VALUE = new Sentinel("NULL");
    public static final Sentinel UNINITIALIZED_VALUE = new Sentinel("UNINITIALIZED");
}
