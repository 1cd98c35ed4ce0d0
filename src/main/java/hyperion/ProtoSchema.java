/*
 * Per-type encoding strategy: it reports a message's encoded size and writes its fields.
 */
package hyperion;

/**
 * Knows the fields of one message type: their encoded size and how to write them.
 */
public interface ProtoSchema {
    int getSerializedSize(Object message);

    /** Writes the message's fields to the writer wrapped by writer (a LayerContext of type 25). */
    void writeTo(Object message, LayerContext writer);
}
