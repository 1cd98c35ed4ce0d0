package hyperion;

import java.util.AbstractSet;

/** A read-only set backed by a map. */
public abstract class MapSetBase extends AbstractSet {
}
