package hyperion;

// Stand-in for StringDecoder, the build-time string hider: the released launcher keeps some
// strings encoded under numeric ids and decodes them at run time. That decoder stays hidden: this
// stand-in decodes nothing and holds no plain text.

public final class StringDecoder {
    /** The text hidden under id: here always empty, as nothing is decoded. */
    public static String decode(long id) {
        return "";
    }
}
