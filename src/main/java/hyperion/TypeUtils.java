/*
 * Reflection helpers that converter code uses to inspect declared types and annotations.
 */
package hyperion;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Type helpers for the converter factories.
 */
public final class TypeUtils {
    /** The launcher carries its own Unit, so bodies of type Unit are always served. */
    public static boolean unitSupported = true;

    private TypeUtils() {
    }

    /** The class behind type, e.g. List for List&lt;String&gt; (Gson's TypeToken works it out). */
    public static Class<?> getRawType(Type type) {
        // For example, List<String> gives List.class and a plain class gives itself.
        return TypeToken.get(type).getRawType();
    }

    /** The index-th type argument; a wildcard gives its upper bound (? extends T gives T). */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        // An index past the type's argument count throws ArrayIndexOutOfBoundsException.
        Type argument = type.getActualTypeArguments()[index];
        if (argument instanceof WildcardType) {
            // A wildcard such as ? super T has Object as its only upper bound, so it gives Object.
            return ((WildcardType) argument).getUpperBounds()[0];
        }
        return argument;
    }

    /**
     * Matches by isInstance, so annotations of cls and of its subtypes both count. An empty array
     * gives false.
     */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
