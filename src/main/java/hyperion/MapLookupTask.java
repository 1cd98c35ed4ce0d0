package hyperion;

import java.util.Map;

public final class MapLookupTask extends FunctionBase implements Loadable {
    public final int switching_field;
    public final ValueResolver resolver;
    public final ResolverArgs source;

    @Override
    public final Object load() {
        // Chooses which map, source triple and last map go to resolve. Cases 0 and 3 pass one map
        // twice, and any value above 3 uses the field cache.
        switch(this.switching_field) {
            case 0:
                Map primary = this.source.primaryMap;
                ValueResolver resolver = this.resolver;
                return ValueResolver.resolve(resolver, primary, resolver.valueSource, primary);
            case 1:
                Map map = this.source.secondaryMap;
                ValueResolver valueResolver = this.resolver;
                // The secondary map is paired with the primary map as the last argument.
                return ValueResolver.resolve(valueResolver, map, valueResolver.valueSource, this.source.primaryMap);
            case 2:
                // Same source with its third component moved up by 60.
                DoubleTriple triple = this.resolver.valueSource;
                // For example, third 30.0 becomes 90.0, while first and second are unchanged.
                DoubleTriple triple2 = new DoubleTriple(triple.first, triple.second, triple.third + 60.0d);
                Map map2 = this.source.valueSource;
                ValueResolver valueResolver2 = this.resolver;
                return ValueResolver.resolve(valueResolver2, map2, triple2, this.source.primaryMap);
            case 3:
                Map map3 = this.source.inlineMap;
                ValueResolver valueResolver3 = this.resolver;
                return ValueResolver.resolve(valueResolver3, map3, valueResolver3.secondarySource, map3);
            default:
                Map map4 = this.source.fieldCache;
                ValueResolver valueResolver4 = this.resolver;
                // The field cache uses the secondary source, with the inline map last.
                return ValueResolver.resolve(valueResolver4, map4, valueResolver4.secondarySource, this.source.inlineMap);
        }
    }

    public MapLookupTask(ValueResolver resolver, ResolverArgs source, int switching_field) {
        super(0);
        this.switching_field = switching_field;
        this.resolver = resolver;
        this.source = source;
    }
}
