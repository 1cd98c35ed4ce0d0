/*
 * A checked protobuf parse exception that carries a message and no cause.
 */
package hyperion;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Bytes that are not a valid encoded message.
 */
public class InvalidInputException extends InvalidProtocolBufferException {
    public InvalidInputException(String message) {
        super(message);
    }
}
