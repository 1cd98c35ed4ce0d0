/*
 * A Callback that also receives a Throwable through onError.
 */
package hyperion;

public interface ErrorCallback extends Callback {
    void onError(Throwable error);
}
