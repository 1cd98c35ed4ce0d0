/*
 * Static helper that hands constructor formatting to Gson's internal ReflectionHelper; the private
 * constructor prevents instances.
 */
package hyperion;

import java.lang.reflect.Constructor;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** e.g. "java.util.ArrayList(int)", as Gson names constructors in its messages. */
    public static String constructorToString(Constructor constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
