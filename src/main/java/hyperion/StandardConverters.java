/*
 * Turns a call's body into a result in one of two ways, picked by kind. Kind 0 returns the value
 * unchanged. Any other kind closes the value as a ResponseBody and returns Unit. The two shared
 * instances cover both kinds.
 */
package hyperion;

/**
 * kind 0 passes a request body through as it is; kind 1 closes the response body unread and
 * answers Unit.
 */
public final class StandardConverters extends Converter {
    public static final StandardConverters REQUEST_BODY = new StandardConverters(0);
    public static final StandardConverters UNIT = new StandardConverters(1);

    public final int kind;

    public StandardConverters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) throws java.io.IOException {
        if (kind == 0) {
            return value;
        }
        ((ResponseBody) value).close();
        return Unit.INSTANCE;
    }
}
