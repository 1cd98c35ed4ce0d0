/*
 * ObserverWrapper.activeStateChanged calls it only when the active flag actually flips.
 */
package hyperion;

/** The callback behind an ObserverWrapper; told when the wrapper turns active or inactive. */
public interface ObserverCallback {
    void onActiveChanged(boolean active);
}
