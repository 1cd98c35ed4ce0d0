/*
 * The message of each default throw includes this converter's toString, which shows which
 * converter was called through the wrong family.
 */
package hyperion;

import java.io.IOException;

/**
 * Turns a value from one form into another. Two families share this type: HTTP body converters
 * (convert: a response body into a value, or a value into a request body) and font-scale
 * converters from Scales (convertDpToSp / convertSpToDp for one font scale). Each overrides the
 * methods of its family; calling a method of the other family throws.
 */
public abstract class Converter {
    /**
     * Body converters override this method; the checked IOException lets reading or writing a body
     * fail.
     */
    public Object convert(Object value) throws IOException {
        throw new UnsupportedOperationException("not a body converter: " + this);
    }

    public float convertDpToSp(float dp) {
        throw new UnsupportedOperationException("not a font-scale converter: " + this);
    }

    public float convertSpToDp(float sp) {
        throw new UnsupportedOperationException("not a font-scale converter: " + this);
    }
}
