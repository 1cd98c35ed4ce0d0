/*
 * Looks up the framework's font-scale converter for a scale and wraps it in this program's
 * Converter type, or returns null when the framework has none.
 */
package hyperion;

import android.content.res.FontScaleConverter;

/**
 * Non-linear font scaling. The framework's FontScaleConverter holds the lookup tables; from a
 * font scale of 1.03 up, large text grows less than small text.
 */
public abstract class Scales {
    /** The converter for fontScale, or null where scaling is linear (below 1.03). */
    public static Converter converterFor(float fontScale) {
        FontScaleConverter converter = FontScaleConverter.forScale(fontScale);
        // A null from forScale passes straight through, so callers must handle null themselves.
        return converter == null ? null : new FontConverter(converter);
    }

    /** Hands sp/dp conversion on to the framework's converter. */
    public static final class FontConverter extends Converter {
        public final FontScaleConverter converter;

        public FontConverter(FontScaleConverter converter) {
            this.converter = converter;
        }

        @Override
        public float convertDpToSp(float dp) {
            // Both directions delegate to the same framework object, so dp-to-sp and sp-to-dp use
            // one table.
            return converter.convertDpToSp(dp);
        }

        @Override
        public float convertSpToDp(float sp) {
            return converter.convertSpToDp(sp);
        }
    }
}
