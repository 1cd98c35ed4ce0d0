/*
 * Keeps clip, source, link and extras as plain fields, so on older platforms the builder object
 * itself serves as the payload.
 */
package hyperion;

import android.net.Uri;
import android.os.Bundle;

/** Before API 31: the payload is this builder's own fields. source holds the source (2: input method). */
public final class ClipBuilderLegacy implements ClipBuilder {
    public android.content.ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // Returns this rather than a copy, so setter calls made later still change a payload
        // already handed out.
        return this;
    }
}
