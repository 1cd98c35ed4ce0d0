/*
 * Immutable bundle of five raw maps handed to one lookup; only the references are fixed, so the
 * maps themselves can still change.
 */
package hyperion;

import java.util.Map;

/** The maps MapLookupTask resolves in. */
public final class ResolverArgs {
    public final Map primaryMap;
    public final Map secondaryMap;
    public final Map valueSource;
    public final Map inlineMap;
    public final Map fieldCache;

    public ResolverArgs(Map primaryMap, Map secondaryMap, Map valueSource, Map inlineMap, Map fieldCache) {
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.valueSource = valueSource;
        this.inlineMap = inlineMap;
        this.fieldCache = fieldCache;
    }
}
