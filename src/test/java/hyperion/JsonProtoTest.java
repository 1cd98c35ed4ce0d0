/*
 * Plain JUnit tests, without Robolectric, for the JSON type adapters, reflective instance
 * creation, Retrofit-style body converters, ConfigMessage dispatch and message-info lookup,
 * length-delimited protobuf writing and VersionedOperation. JSON reads start from in, which opens
 * an outer array so that each adapter call consumes one element. Protobuf output is checked by
 * decoding the bytes back field by field with CodedInputStream.
 */
package hyperion;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class JsonProtoTest {
    /**
     * The input must be a JSON array, because its outer bracket is consumed here and each later
     * read takes one element.
     */
    static JsonReader in(String json) throws Exception {
        JsonReader r = new JsonReader(new StringReader(json));
        r.reader.beginArray();
        return r;
    }

    @Test
    public void numbersAndBooleans() throws Exception {
        JsonReader r = in("[12.50, \"1e3\", null, \"abc\"]");
        BigDecimalTypeAdapter d = new BigDecimalTypeAdapter();
        // BigDecimal.equals compares scale, so the adapter must keep "12.50" as written rather
        // than normalising it.
        assertEquals(new BigDecimal("12.50"), d.read(r));
        assertEquals(new BigDecimal("1e3"), d.read(r));
        assertNull(d.read(r));
        JsonDecodeException e = assertThrows(JsonDecodeException.class, () -> d.read(r));
        // The path $[3] names the fourth array element, the one that failed.
        assertEquals("Failed parsing 'abc' as BigDecimal; at path $[3]", e.getMessage());
        JsonReader b = in("[\"TRUE\", \"yes\", null]");
        BooleanTypeAdapter a = new BooleanTypeAdapter();
        // "TRUE" is read case-insensitively as true, "yes" as false and null as null.
        assertEquals(true, a.read(b));
        assertEquals(false, a.read(b));
        assertNull(a.read(b));
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        w.writer.beginArray();
        d.write(w, new BigDecimal("2.5"));
        a.write(w, false);
        w.writer.endArray();
        // BigDecimal is written as a bare JSON number, while the boolean is written as a quoted
        // string.
        assertEquals("[2.5,\"false\"]", out.toString());
    }

    public static class Made {
        int x = 5;
        public Made() throws Exception {
            if (Bad.fail) throw new Exception("boom");
        }
    }

    static class Bad { static boolean fail; }

    @Test
    public void creatingObjects() throws Exception {
        // Tag 4 with a Constructor runs it, so x is 5. Tag 0 with a Class builds the object
        // without running the constructor or field initialisers, so x stays 0.
        assertEquals(5, ((Made) new TaggedCallback(4, Made.class.getConstructor()).createInstance()).x);
        assertEquals(0, ((Made) new TaggedCallback(0, Made.class).createInstance()).x);
        Bad.fail = true;
        RuntimeException e = assertThrows(RuntimeException.class, () -> new TaggedCallback(4, Made.class.getConstructor()).createInstance());
        // A constructor failure is wrapped in a RuntimeException whose message starts with this
        // prefix.
        assertTrue(e.getMessage().startsWith("Failed to invoke constructor"));
        // Bad.fail is static, so it is reset here; other Made constructions would otherwise throw.
        Bad.fail = false;
    }

    @Test
    public void bodyConverters() throws Exception {
        RetrofitClient client = new RetrofitClient(new OptionalAdapterFactory(0), new OptionalAdapterFactory(1));
        Annotation[] none = {};
        RequestBody req = new RequestBody("text/plain", new byte[] {1});
        // Factory 0 passes a RequestBody through as the same instance.
        assertSame(req, new OptionalAdapterFactory(0).get(RequestBody.class).convert(req));
        ResponseBody body = new ResponseBody("text/plain", "hi".getBytes());
        ResponseBody copy = (ResponseBody) client.converterFor(ResponseBody.class, none).convert(body);
        assertEquals("hi", copy.string());
        // The Optional<ResponseBody> type is read from a declared field, because a parameterised
        // Type cannot be written as a class literal.
        Object opt = client.converterFor(OptionalHolder.class.getDeclaredField("o").getGenericType(), none)
                .convert(new ResponseBody("text/plain", "ok".getBytes()));
        assertEquals("ok", ((ResponseBody) ((java.util.Optional) opt).get()).string());
        // Void bodies convert to null and Unit bodies to Unit.INSTANCE.
        assertNull(client.converterFor(Void.class, none).convert(new ResponseBody("t", new byte[0])));
        assertSame(Unit.INSTANCE, client.converterFor(Unit.class, none).convert(new ResponseBody("t", new byte[0])));
        // Factory 1 returns null for String, which means it declines that type.
        assertNull(new OptionalAdapterFactory(1).create(String.class, none, client));
    }

    static class OptionalHolder { java.util.Optional<ResponseBody> o; }

    @Test
    public void configMessage() {
        ConfigMessage m = ConfigMessage.newBuilder().setFirstValue(3).setSecondValue(1).build();
        // Traced dispatch results: selector 1 gives byte 1, 3 a RawMessageInfo, 4 a ConfigMessage,
        // 5 a builder, 6 the same object on every call, and 2 a NullPointerException.
        assertEquals((byte) 1, m.dispatch(1));
        assertTrue(m.dispatch(3) instanceof RawMessageInfo);
        assertTrue(m.dispatch(4) instanceof ConfigMessage);
        assertTrue(m.dispatch(5) instanceof ConfigBuilder);
        assertSame(m.dispatch(6), m.dispatch(6));
        assertThrows(NullPointerException.class, () -> m.dispatch(2));
        InfoFactory f = (InfoFactory) new LayerContext(0).value;
        assertTrue(f.isSupported(ConfigMessage.class));
        assertFalse(f.isSupported(String.class));
        assertTrue(((MessageInfoSource) new LayerContext(2).value).isSupported(ConfigMessage.class));
    }

    static class Msg extends ProtoMessage { int a; String s; }

    @Test
    public void nestedMessage() throws Exception {
        // The size must equal the bytes writeTo produces, because writeMessage writes it as the
        // length prefix. For a=7, "ab": 1+1 for field 1 and 1+1+2 for field 2 give 6, the value
        // read back below.
        ProtoSchema schema = new ProtoSchema() {
            public int getSerializedSize(Object m) {
                return CodedOutputStream.computeInt32Size(1, ((Msg) m).a) + CodedOutputStream.computeStringSize(2, ((Msg) m).s);
            }
            public void writeTo(Object m, LayerContext w) {
                try {
                    ((CodedWriter) w.value).out.writeInt32(1, ((Msg) m).a);
                    ((CodedWriter) w.value).out.writeString(2, ((Msg) m).s);
                } catch (java.io.IOException e) { throw new RuntimeException(e); }
            }
        };
        Msg m = new Msg();
        m.a = 7;
        m.s = "ab";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        new LayerContext(new CodedWriter(out)).writeMessage(5, m, schema);
        // CodedOutputStream buffers its output, so nothing reaches bytes until this flush.
        out.flush();
        CodedInputStream back = CodedInputStream.newInstance(bytes.toByteArray());
        // Field 5, wire type 2 (length-delimited) gives tag 42. Further down, 8 is field 1 as a
        // varint and 18 is field 2 length-delimited.
        assertEquals((5 << 3) | 2, back.readTag());
        assertEquals(6, back.readRawVarint32());
        assertEquals(8, back.readTag());
        assertEquals(7, back.readInt32());
        assertEquals(18, back.readTag());
        assertEquals("ab", back.readString());
    }

    @Test
    public void versionedOperation() {
        List<Object> got = new ArrayList<>();
        OperationSink sink = new OperationSink() {
            public void emit(Object v) { got.add(v); }
            public Object wrap(ReferenceValue v) { return "w:" + v.value; }
        };
        // Only the ReferenceValue operand is emitted, passed through the sink's wrap as "w:a"; the
        // plain "b" is not emitted.
        VersionedOperation.DEFAULT.execute(new OperandStack(new ReferenceValue("a"), "b"), null, sink, null, null);
        assertEquals(List.of("w:a"), got);
        // With only a plain String operand, the cast to a reference value fails.
        assertThrows(ClassCastException.class, () -> VersionedOperation.DEFAULT.execute(new OperandStack("x"), null, sink, null, null));
    }
}
