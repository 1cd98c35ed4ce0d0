/*
 * Converts a ResponseBody according to a kind fixed at construction. The three shared instances
 * cover kinds 0, 1 and 2.
 */
package hyperion;

import java.io.IOException;

/**
 * Response-body converters. BUFFERING reads the whole body into memory and closes the source, so
 * the result stays readable; STREAMING hands the body over unread; VOID closes it and gives null.
 */
public final class BodyConverters extends Converter {
    public static final BodyConverters BUFFERING = new BodyConverters(0);
    public static final BodyConverters STREAMING = new BodyConverters(1);
    public static final BodyConverters VOID = new BodyConverters(2);

    public final int kind;

    public BodyConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 0:
                try {
                    // bytes() reads the whole source into the copy, which keeps the content type;
                    // the finally closes the original even when reading throws.
                    return new ResponseBody(body.contentType, body.bytes());
                } finally {
                    body.close();
                }
            case 1:
                return body;
            // Any kind other than 0 or 1 lands here, so the caller gets null and the body is
            // already closed.
            default:
                body.close();
                return null;
        }
    }
}
