/*
 * Immutable bundle of a message's default instance, its layout string and the object array that
 * string refers to; nothing is parsed here.
 */
package hyperion;

/**
 * A message's field layout: its default instance, the encoded layout text and the field objects
 * (names and enum verifiers) the text refers to.
 */
public final class RawMessageInfo {
    public final GeneratedMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
