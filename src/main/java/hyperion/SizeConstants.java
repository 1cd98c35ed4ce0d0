/*
 * Size constants, where maxSize always equals baseSize, which is 24.
 */
package hyperion;

public abstract class SizeConstants {
    public static final float baseSize;
    public static final float maxSize;

    static {
        baseSize = 24.0f;
        maxSize = baseSize;
    }
}
