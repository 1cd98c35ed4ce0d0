/*
 * Pairs two DoubleTriple sources with a compute function. resolve memoises compute's result per
 * source in a map the caller owns, so one cache can serve many calls, and the context map only
 * matters on a miss.
 */
package hyperion;

import java.util.Map;

/** Resolves values for source triples with compute, caching them per map. */
public final class ValueResolver {
    public final DoubleTriple valueSource;
    public final DoubleTriple secondarySource;
    /** (source, context map) to the resolved value. */
    public final BiTransform compute;

    public ValueResolver(DoubleTriple valueSource, DoubleTriple secondarySource, BiTransform compute) {
        this.valueSource = valueSource;
        this.secondarySource = secondarySource;
        this.compute = compute;
    }

    /** The value cached in cache for source; on a miss computed from source and context, then cached. */
    public static Object resolve(ValueResolver resolver, Map cache, DoubleTriple source, Map context) {
        Object value = cache.get(source);
        // A computed null is stored but reads back as a miss, so compute runs again on every later
        // call for that source.
        if (value == null) {
            value = resolver.compute.apply(source, context);
            cache.put(source, value);
        }
        return value;
    }
}
