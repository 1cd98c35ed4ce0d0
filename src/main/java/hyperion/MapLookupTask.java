/*
 * Defers one of five ValueResolver.resolve calls until load, with the kind choosing which maps and
 * value source from the resolver and the ResolverArgs are passed.
 */
package hyperion;

import java.util.Map;

public final class MapLookupTask extends FunctionBase implements Loadable {
    public final int kind;
    public final ValueResolver resolver;
    public final ResolverArgs source;

    @Override
    public final Object load() {
        // Kinds 0 and 3 pass one map in both map positions, while the others pair a different map
        // with primaryMap or inlineMap; any kind outside 0 to 3 takes the default branch.
        switch(this.kind) {
            case 0:
                Map primary = this.source.primaryMap;
                return ValueResolver.resolve(this.resolver, primary, this.resolver.valueSource, primary);
            case 1:
                return ValueResolver.resolve(this.resolver, this.source.secondaryMap, this.resolver.valueSource, this.source.primaryMap);
            case 2:
                // Same source with its third component moved up by 60.
                DoubleTriple triple = this.resolver.valueSource;
                // A new triple is built rather than changing the resolver's valueSource, so only
                // this call sees the shift, e.g. third 30.0 becomes 90.0.
                DoubleTriple shifted = new DoubleTriple(triple.first, triple.second, triple.third + 60.0d);
                return ValueResolver.resolve(this.resolver, this.source.valueSource, shifted, this.source.primaryMap);
            case 3:
                Map inline = this.source.inlineMap;
                return ValueResolver.resolve(this.resolver, inline, this.resolver.secondarySource, inline);
            default:
                return ValueResolver.resolve(this.resolver, this.source.fieldCache, this.resolver.secondarySource, this.source.inlineMap);
        }
    }

    public MapLookupTask(ValueResolver resolver, ResolverArgs source, int kind) {
        super(0);
        this.kind = kind;
        this.resolver = resolver;
        this.source = source;
    }
}
