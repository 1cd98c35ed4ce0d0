/*
 * Wraps the platform ContentInfo.Builder: each ClipBuilder setter forwards straight to it, and
 * build returns the platform ContentInfo.
 */
package hyperion;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** API 31+: builds the platform's ContentInfo. source is a ContentInfo.SOURCE_* value (2: input method). */
public final class ClipBuilderApi31 implements ClipBuilder {
    /**
     * Made once in the constructor and changed by every setter, so set the link and extras before
     * calling build.
     */
    public final ContentInfo.Builder builder;

    public ClipBuilderApi31(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
