/*
 * Static defaults and singletons built once at class load; counter and version stay mutable.
 */
package hyperion;

public abstract class SharedDefaults {

    public static int counter;

    public static final NoOp NOOP = new NoOp();

    public static int version = 1;

    public static final Empty EMPTY = new Empty();

    public static final Pool SMALL_POOL = new Pool(2);

    public static final Pool LARGE_POOL = new Pool(3);
}
