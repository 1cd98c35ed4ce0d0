/*
 * One interface for building commit payloads, so callers set the link and extras the same way on
 * every API level.
 */
package hyperion;

import android.net.Uri;
import android.os.Bundle;

/** Builds the payload of content handed to a view (see InputConnectionSupport.commit). */
public interface ClipBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    /** The payload: an android.view.ContentInfo on API 31+, else the legacy builder itself. */
    Object build();
}
