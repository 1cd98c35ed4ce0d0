/*
 * Routes a committed payload to a view only when it is a platform ContentInfo; anything else is
 * handed straight back.
 */
package hyperion;

import android.view.ContentInfo;

/** Hands committed content to a view. */
public final class InputConnectionSupport {
    /**
     * Offers payload to holder; returns what it did not take (null: it took all). A legacy payload
     * (before API 31 there is no receive-content API) is returned whole.
     */
    public static Object commit(ContentHolder holder, Object payload) {
        if (payload instanceof ContentInfo) {
            // The holder's result is returned as the leftover, unchanged.
            return holder.performReceiveContent((ContentInfo) payload);
        }
        return payload;
    }
}
