/*
 * Message base that caches its encoded size, asking the schema only on the first call.
 */
package hyperion;

/**
 * A protocol-buffer message; its serialized size is worked out by a schema once and kept.
 */
public abstract class ProtoMessage {
    private int memoizedSize = -1;

    public int getSerializedSize(ProtoSchema schema) {
        // -1 marks the size as not yet computed; a later call with a different schema still
        // returns the first result.
        if (memoizedSize == -1) {
            memoizedSize = schema.getSerializedSize(this);
        }
        return memoizedSize;
    }
}
