/*
 * A two-step lookup in which isSupported gates which classes messageInfoFor may be asked about.
 */
package hyperion;

/**
 * Gives the message info (field layout) of message classes it supports.
 */
public interface InfoFactory {
    boolean isSupported(Class<?> cls);

    Object messageInfoFor(Class<?> cls);
}
