/*
 * Both lookups default to null, so a subclass overrides only the direction it supports, and
 * callers move on to the next factory for the other.
 */
package hyperion;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Offers converters for the types it knows; null means "not mine, ask the next factory".
 */
public abstract class ConverterFactory {
    /** Converter that turns a value of type into a request body, or null. */
    public Converter get(Type type) {
        return null;
    }

    /** Converter that turns a response body into a value of type, or null. */
    public Converter create(Type type, Annotation[] annotations, RetrofitClient client) {
        return null;
    }
}
