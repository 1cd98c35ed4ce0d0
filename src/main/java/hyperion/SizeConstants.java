package hyperion;

public abstract class SizeConstants {
    public static final float baseSize;
    public static final float maxSize;

    static {
        // The base value is read but not used.
        float base = Dimens.base;
        // Both sizes are fixed at 24, so maxSize always equals baseSize.
        baseSize = (float) 24.0;
        maxSize = baseSize;
    }
}
