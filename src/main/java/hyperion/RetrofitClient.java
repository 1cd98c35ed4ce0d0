/*
 * Holds an ordered list of converter factories and returns the first converter any of them offers
 * for a type.
 */
package hyperion;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * The HTTP client's converter lookup: asks its factories in order for a response-body converter.
 */
public final class RetrofitClient {
    public final List<ConverterFactory> factories;

    public RetrofitClient(ConverterFactory... factories) {
        // Arrays.asList wraps the varargs array, so the list cannot grow and is backed by the
        // caller's array.
        this.factories = Arrays.asList(factories);
    }

    /** The first factory's converter for type; throws when no factory serves it. */
    public Converter converterFor(Type type, Annotation[] annotations) {
        for (ConverterFactory factory : factories) {
            // Each factory also receives this client; a null return means it does not handle type,
            // and the next factory is asked.
            Converter converter = factory.create(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        // With no factories at all, this throws at once.
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }
}
