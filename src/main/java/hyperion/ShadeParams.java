/*
 * Gathers the shade's settings into one object, one ShadeSetting per setting, each created with
 * its default. Colour and flow settings start as null (nothing stored), alpha starts at 100 and
 * the three flags start false. The fields are final, so a reader always sees the same ShadeSetting
 * objects and changes happen only through their values.
 */
package hyperion;

/**
 * The shade's stored settings (AlphaFlowCollector reads them). Colour settings start empty, so the
 * theme colour of the matching SearchEvents is used until one is stored; alpha is a percentage.
 */
public final class ShadeParams {
    /** The base colour blended with alpha (index 0). */
    public final ShadeSetting source = new ShadeSetting(null);
    /** Percentage 0..100 of the base colour's own alpha. */
    public final ShadeSetting alpha = new ShadeSetting(100);
    /**
     * Starts with nothing stored, like the other flow and count settings.
     */
    public final ShadeSetting flow1 = new ShadeSetting(null);
    public final ShadeSetting flow2 = new ShadeSetting(null);
    /** Index 2 without a stored colour: true takes the third theme colour, false the fifth. */
    public final ShadeSetting flag2 = new ShadeSetting(Boolean.FALSE);
    /**
     * Null until a value is stored; hasValue reports false until then.
     */
    public final ShadeSetting count = new ShadeSetting(null);
    /** Indexes 3 and 6 without a stored colour: true takes the fourth theme colour. */
    public final ShadeSetting flag3a = new ShadeSetting(Boolean.FALSE);
    /** Indexes 3 and 6 when flag3a is false: true gives 0 (no colour), false the second theme colour. */
    public final ShadeSetting flag3b = new ShadeSetting(Boolean.FALSE);
    public final ShadeSetting flow4 = new ShadeSetting(null);
    public final ShadeSetting flow5 = new ShadeSetting(null);
    public final ShadeSetting flow6 = new ShadeSetting(null);
}
