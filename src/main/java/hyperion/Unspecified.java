package hyperion;

/** "No value": ends the chain of a persistent set (INSTANCE) and is the default alignment (state). */
public final class Unspecified {
    public static final Unspecified INSTANCE = new Unspecified();
    public static final Unspecified state = INSTANCE;
}
