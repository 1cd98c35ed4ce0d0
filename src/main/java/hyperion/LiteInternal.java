package hyperion;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared constants of the second (lite) protocol-buffer copy.
 */
public final class LiteInternal {
    /** Strings in messages are UTF-8. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private LiteInternal() {
    }
}
