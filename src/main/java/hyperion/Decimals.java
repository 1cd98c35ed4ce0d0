/*
 * A static helper that turns decimal text into an exact BigDecimal and keeps its scale, so "12.50"
 * keeps two decimals.
 */
package hyperion;

import java.math.BigDecimal;

public final class Decimals {
    private Decimals() {
    }

    /** Parses decimal text such as "12.50" or "1e3"; other text throws NumberFormatException. */
    public static BigDecimal parse(String text) {
        return new BigDecimal(text);
    }
}
