package hyperion;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    /** Strings in messages are UTF-8. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoInternal() {
    }

    /** Returns obj; null throws NullPointerException naming it. */
    public static <T> T checkNotNull(T obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name);
        }
        return obj;
    }
}
