package hyperion;

import android.window.OnBackInvokedCallback;

/** A back handler the launcher registers with the platform's back dispatcher (API 33+). */
public interface BackCallback extends OnBackInvokedCallback {
}
