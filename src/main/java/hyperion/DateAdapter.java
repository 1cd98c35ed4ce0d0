package hyperion;

import java.util.Date;

public abstract class DateAdapter {

    public final Class valueType;

    /**
     * Shared adapter for plain Date values, created once when this class loads.
     */
    public static final Adapter DATE_ADAPTER = new Adapter(Date.class);

    public DateAdapter(Class valueType) {
        this.valueType = valueType;
    }

    public abstract Date adapt(Date value);
}
