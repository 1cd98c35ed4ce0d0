/*
 * Combines a raw List with Keyed, adding no members.
 */
package hyperion;

import java.util.List;

public interface ValueList extends List, Keyed {
}
