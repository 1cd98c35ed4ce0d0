package hyperion;

public abstract class Dimens {
    /** The standard icon size in dp. */
    public static final float base = 24.0f;
}
