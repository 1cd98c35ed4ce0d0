/*
 * Writes protocol-buffer tags and length prefixes to a CodedOutputStream. Each checked IOException
 * is wrapped in an UncheckedIOException, so callers need no throws clause. The wrapper field is
 * filled in by the LayerContext that uses this writer.
 */
package hyperion;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Protocol-buffer encoder over protobuf's CodedOutputStream; I/O errors come out as
 * UncheckedIOException.
 */
public final class CodedWriter {
    public final CodedOutputStream out;
    /** The LayerContext that writes messages through this writer. */
    public LayerContext wrapper;

    public CodedWriter(CodedOutputStream out) {
        this.out = out;
    }

    /** Writes the tag: (field number << 3) | wire type, as a varint. */
    public void writeTag(int fieldNumber, int wireType) {
        try {
            // Example: field 2 with wire type 2 (length-delimited) gives (2 << 3) | 2 = 18, which
            // is written as one byte.
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a length prefix as an unsigned varint. */
    public void writeLength(int length) {
        try {
            // The int is taken as unsigned, so small lengths take one byte and values up to 127
            // fit there.
            out.writeUInt32NoTag(length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
