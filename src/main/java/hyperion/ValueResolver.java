package hyperion;

import java.util.Map;

/** Resolves values for source triples with compute, caching them per map. */
public final class ValueResolver {
    public final Triple3 valueSource;
    public final Triple3 secondarySource;
    /** (source, context map) to the resolved value. */
    public final BiTransform compute;

    public ValueResolver(Triple3 valueSource, Triple3 secondarySource, BiTransform compute) {
        this.valueSource = valueSource;
        this.secondarySource = secondarySource;
        this.compute = compute;
    }

    /** The value cached in cache for source; on a miss computed from source and context, then cached. */
    public static Object resolve(ValueResolver resolver, Map cache, Triple3 source, Map context) {
        Object value = cache.get(source);
        if (value == null) {
            value = resolver.compute.apply(source, context);
            cache.put(source, value);
        }
        return value;
    }
}
