/*
 * Subclasses read a value from a JsonReader and write one to a JsonWriter.
 */
package hyperion;

/**
 * Converts one Java type to and from JSON.
 */
public abstract class BaseTypeAdapter {
    public abstract Object read(JsonReader in);

    public abstract void write(JsonWriter out, Object value);
}
