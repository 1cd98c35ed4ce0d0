/*
 * Pairs a ComponentName with a flag that is stored boxed as a Boolean in an android.util.Pair.
 */
package hyperion;

import android.content.ComponentName;
import android.util.Pair;

public final class ComponentBooleanPair extends Pair {
    public ComponentBooleanPair(ComponentName componentName, boolean flag) {
        super(componentName, Boolean.valueOf(flag));
    }
}
