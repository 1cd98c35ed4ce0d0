/*
 * Holds one shared instance, created eagerly when the class is initialized.
 */
package hyperion;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
