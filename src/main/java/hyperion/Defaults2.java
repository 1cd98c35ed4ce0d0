package hyperion;

import android.graphics.Paint;

public abstract class Defaults2 {
    /** The default draw style: filled. */
    public static final Settings DEFAULT = new Settings(Paint.Style.FILL, 0.0f);
}
