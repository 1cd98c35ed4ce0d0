/*
 * The output side of operation execution: emit takes values and wrap converts references.
 */
package hyperion;

/**
 * Receives what operations emit; wrap turns a reference operand into the form the sink keeps.
 */
public interface OperationSink {
    void emit(Object value);

    Object wrap(ReferenceValue value);
}
