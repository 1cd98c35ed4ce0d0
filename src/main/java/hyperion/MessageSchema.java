/*
 * Contract for schema objects that set fields, check initialisation, freeze, write, size and merge
 * message objects, and create, compare and size protobuf lite unknown-field sets.
 */
package hyperion;

public interface MessageSchema {
    void setFieldValue(Object obj, Object value);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void writeTo(Object obj, OperandStack stack, Writer writer);

    int getSerializedSize(com.google.protobuf.UnknownFieldSetLite unknownFieldSetLite);

    /**
     * Reads the bytes of data from offset up to limit into obj, and may throw
     * InvalidInputException.
     */
    void mergeFromBytes(Object obj, byte[] data, int offset, int limit, ReadOptions options) throws InvalidInputException;

    boolean equalsUnknown(com.google.protobuf.UnknownFieldSetLite unknownFieldSetLite,
            com.google.protobuf.UnknownFieldSetLite other);

    com.google.protobuf.UnknownFieldSetLite newUnknownFields();

    int computeSize(com.google.protobuf.UnknownFieldSetLite unknownFieldSetLite);

    void mergeFrom(Object obj, LayerContext layerContext);
}
