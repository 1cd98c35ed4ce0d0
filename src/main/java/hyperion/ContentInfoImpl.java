/*
 * A thin wrapper that passes each getter and the permission request on to the platform
 * InputContentInfo it holds.
 */
package hyperion;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content an input method offers to commit (an image, a GIF ...), over the platform's InputContentInfo. */
public final class ContentInfoImpl {
    public final InputContentInfo info;

    public ContentInfoImpl(InputContentInfo info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    /** Asks the input method for temporary read access to the content uri. */
    public void requestPermission() {
        // Call this before opening the content uri, because the input method grants the read
        // access.
        info.requestPermission();
    }

    /** The platform object itself, to put in an extras bundle. */
    public Object getInfoParcelable() {
        // Returns the wrapped InputContentInfo itself, which is Parcelable and so can go into a
        // Bundle.
        return info;
    }
}
