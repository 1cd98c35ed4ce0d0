/*
 * A value key made of three doubles, with equality field by field and a hash built from the same
 * three fields.
 */
package hyperion;

import java.util.Objects;

/** Three numbers that key a resolved value (MapLookupTask moves the third by 60). */
public final class DoubleTriple {
    public final double first;
    public final double second;
    public final double third;

    public DoubleTriple(double first, double second, double third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing with == means that a triple holding NaN never equals another triple, not even
        // itself.
        return o instanceof DoubleTriple t && t.first == first && t.second == second && t.third == third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
