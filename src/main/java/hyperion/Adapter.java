/*
 * Identity DateAdapter: adapt returns the given Date unchanged, and the value type is passed up to
 * DateAdapter.
 */
package hyperion;

import java.util.Date;

/**
 * The date adapter for plain Date values: a parsed date is already of the wanted type.
 */
public final class Adapter extends DateAdapter {
    public Adapter(Class valueType) {
        super(valueType);
    }

    @Override
    public Date adapt(Date value) {
        return value;
    }
}
