/*
 * Static helpers for a drawing and layout layer. They cover px, dp and sp conversions on packed
 * float pairs, and wrappers for Painter and Renderer calls where mask bits swap chosen arguments
 * for defaults. They also hold compare-and-set retry loops on AtomicReferenceFieldUpdater fields,
 * small hash and string utilities, and number-to-name lookups. The methods share no state. A
 * packed pair keeps its first float in the high 32 bits and its second in the low 32 bits.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ViewUtils {
    /**
     * Each half goes through context.toPx and is repacked from its raw bits, so NaN bit patterns
     * survive repacking.
     */
    public static long transformPacked(long packed, Input context) {
        // 9205357640488583168L holds NaN in both halves and is passed through unchanged
        if (packed == 9205357640488583168L) return 9205357640488583168L;
        float first = context.toPx(PackedFloats.high(packed));
        float second = context.toPx(PackedFloats.low(packed));
        return ((long)Float.floatToRawIntBits(first) << 32)
            | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static long toDpPacked(long packed, Input context) {
        if (packed == 9205357640488583168L) return 9205357640488583168L;
        // Unpacks with explicit shifts instead of PackedFloats, and repacks through Pick.pair
        // rather than the manual shift used in transformPacked.
        float first = context.toDp(Float.intBitsToFloat((int)(packed >> 32)));
        float second = context.toDp(Float.intBitsToFloat((int)(packed & 0xffffffffL)));
        return Pick.pair(first, second);
    }

    /**
     * A value outside 1 to 4, including 0, gives the four-letter text null rather than a null
     * reference.
     */
    public static String stateToString(int value) {
        return switch (value) {
            case 1 -> "ENABLED";
            case 2 -> "READ_ONLY";
            case 3 -> "WRITE_ONLY";
            case 4 -> "DISABLED";
            default -> "null";
        };
    }

    public static long dpToSpPacked(Input context, float dp) {
        // If Scales has no converter, or the scale is below 1.03, dp is divided by the font scale.
        // For example, dp 16 at scale 2 gives sp 8.
        if (context.getFontScale() >= 1.03f) {
            Converter converter = Scales.converterFor(context.getFontScale());
            float sp = converter != null ? converter.convertDpToSp(dp) : dp / context.getFontScale();
            // This packs with the same type tag that toPx and toPixels check for.
            return IntCodec.pack(sp, 0x1_0000_0000L);
        }
        return IntCodec.pack(dp / context.getFontScale(), 0x1_0000_0000L);
    }

    /**
     * Bit 8 of mask swaps style for DrawDefaults.DEFAULT, and the other bits are ignored.
     */
    public static void drawShapeDefault(Painter painter, ClipRegion path, long color, DrawStyle style, int mask) {
        if ((mask & 8) != 0) {
            style = DrawDefaults.DEFAULT;
        }
        painter.drawShape(path, color, style);
    }

    /**
     * Packed values whose tag differs from the one dpToSpPacked writes are reported through
     * Errors.fail. Otherwise sp goes to dp via context.spToDp, then dp goes to px via
     * context.toPx.
     */
    public static float toPx(long packed, Input context) {
        if (!Check.isSame(Sp.type(packed), 0x1_0000_0000L)) {
            Errors.fail("Only Sp can convert to Px");
        }
        float dp = context.spToDp(packed);
        return context.toPx(dp);
    }

    /**
     * Each set bit in mask replaces one argument with a default. Bit 2 gives a zero offset, 4
     * gives the painter size minus that offset, 0x10 gives DrawDefaults.DEFAULT, and 0x40 selects
     * mode 3 instead of 0.
     */
    public static void fillRectDefault(Painter painter, long color, long topLeft, long size, Effect style, int mask) {
        long start = (mask & 2) != 0 ? 0L : topLeft;
        // This is computed after start, so it subtracts the defaulted value rather than the
        // caller's.
        long extent = (mask & 4) != 0
            ? subtractPacked(painter.getSize(), start) : size;
        if ((mask & 0x10) != 0) {
            style = DrawDefaults.DEFAULT;
        }
        // The mode is always 3 or 0, and the caller cannot pass any other.
        painter.fillRect(color, start, extent, style, (mask & 0x40) != 0 ? 3 : 0);
    }

    /**
     * Uses the same bit scheme as fillRectDefault. Bit 8 forces alpha 1.0 and bit 0x40 picks mode 3
     * over 13.
     */
    public static void drawBrushRectDefault(Painter painter, Region brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        long start = (mask & 2) != 0 ? 0L : topLeft;
        // For example, mask 6 with painter size (100, 50) draws from (0, 0) with extent (100, 50).
        long extent = (mask & 4) != 0
            ? subtractPacked(painter.getSize(), start) : size;
        float opacity = (mask & 8) != 0 ? 1.0f : alpha;
        DrawStyle drawStyle = (mask & 0x10) != 0 ? DrawDefaults.DEFAULT : style;
        painter.drawBrushRect(brush, start, extent, opacity, drawStyle, (mask & 0x40) != 0 ? 3 : 13);
    }

    public static boolean isAtLeast(Limit limit, long value) {
        // The test is inclusive: a value equal to the limit counts.
        return value >= limit.getLimit();
    }

    public static void printDefault(Printer printer) {
        printer.print(8, false, true);
    }

    /** Composable effect keyed on owner and callback: runs callback with owner when either changed. */
    public static void printDefault(Owner owner, ActionFunction callback, Host host) {
        // endGroup runs whether or not the callback fires, so the group opened here is always
        // closed.
        host.startGroup(-1150000002);
        // The non-short-circuit | calls host.changed for both owner and callback on every pass,
        // even when owner alone has changed.
        if (host.changed(owner) | host.changed(callback)) {
            callback.apply(owner);
        }
        host.endGroup();
    }

    /**
     * Unlike toPx, the result is sp scaled toward dp, with no context.toPx step. With a converter,
     * convertSpToDp is used. Otherwise sp is multiplied by the font scale, so sp 10 at scale 1.5
     * gives 15.
     */
    public static float toPixels(long packed, Input context) {
        float sp;
        if (!Check.isSame(Sp.type(packed), 0x1_0000_0000L)) {
            Errors.fail("Only Sp can convert to Px");
        }
        if (context.getFontScale() >= 1.03f) {
            Converter converter = Scales.converterFor(context.getFontScale());
            sp = Sp.value(packed);
            if (converter != null) {
                return converter.convertSpToDp(sp);
            } else {
                return sp * context.getFontScale();
            }
        } else {
            sp = Sp.value(packed);
            sp *= context.getFontScale();
            return sp;
        }
    }

    public static void drawDiscDefault(Painter painter, long color, float radius, long center, DrawStyle style, int mask) {
        // Bit 4 centres the disc on the painter and bit 0x10 swaps style. The radius is never
        // defaulted.
        long discCenter = (mask & 4) != 0 ? painter.getCenter() : center;
        if ((mask & 0x10) != 0) {
            style = DrawDefaults.DEFAULT;
        }
        painter.drawDisc(color, radius, discCenter, style);
    }

    public static Object dispatchMain(Dispatcher dispatcher, Continuation continuation) {
        return dispatcher.dispatch(Dispatchers.Main, continuation);
    }

    public static long subtractPacked(long source, long offset) {
        // Subtraction is per component on the unpacked floats. For example, (100, 50) minus (10,
        // 5) gives (90, 45). Raw bits keep NaN results as they are.
        float x = Float.intBitsToFloat((int)(source >> 32))
            - Float.intBitsToFloat((int)(offset >> 32));
        float y = Float.intBitsToFloat((int)(source & 0xffffffffL))
            - Float.intBitsToFloat((int)(offset & 0xffffffffL));
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Bit 0x10 reuses size as the corner radius, 0x20 forces alpha 1.0, and 0x200 forces mode 1.
     * The top-left offset is always 0.
     */
    public static void drawBrushRoundRectDefault(Painter painter, Brush brush, long size, long cornerRadius, float alpha, Stroke style, int mode, int mask) {
        long radius = (mask & 0x10) != 0 ? size : cornerRadius;
        float opacity = (mask & 0x20) != 0 ? 1.0f : alpha;
        painter.drawBrushRoundRect(brush, 0L, size, radius, opacity, style, (mask & 0x200) != 0 ? 1 : mode);
    }

    /**
     * Bits 2 and 4 default topLeft and size as in fillRectDefault, but measured against the renderer's
     * extent. Bit 0x20 replaces style.
     */
    public static void drawAreaDefault(Renderer renderer, Region brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        long start = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0
            ? subtractPacked(renderer.getExtent(), start) : size;
        if ((mask & 0x20) != 0) {
            style = DrawDefaults.DEFAULT;
        }
        // Alpha is fixed at 1.0, and unlike the Painter wrappers no mask bit controls it.
        renderer.drawArea(brush, start, extent, cornerRadius, 1.0f, style);
    }

    public static void drawCentered(Painter painter, Region brush) {
        // The radius is half of Halves.dimension of the painter size, so a dimension of 80 gives
        // 40, centred on the painter.
        float radius = Halves.dimension(painter.getSize()) / 2.0f;
        painter.drawCircle(radius, painter.getCenter(), brush);
    }

    /**
     * As in stateToString, a level outside 1 to 4 gives the text null.
     */
    public static String cacheLevelName(int level) {
        return switch (level) {
            case 1 -> "MEMORY_CACHE";
            case 2 -> "MEMORY";
            case 3 -> "DISK";
            case 4 -> "NETWORK";
            default -> "null";
        };
    }

    public static void drawRoundedDefault(Painter painter, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        // Only bit 2 is read. Size, cornerRadius and style always come from the caller.
        long start = (mask & 2) != 0 ? 0L : topLeft;
        painter.drawRounded(color, start, size, cornerRadius, style);
    }

    /**
     * The loop repeats only while the field still reads null. False means some non-null value is
     * already installed.
     */
    public static boolean casIfNull(AtomicReferenceFieldUpdater field, ListNode target, ListNode value) {
        Object current;
        do {
            if (field.compareAndSet(target, null, value)) {
                return true;
            }
            current = field.get(target);
        } while (current == null);
        return false;
    }

    public static void drawLineDefault(Painter painter, long color, long start, long end, float width, int cap, int mask) {
        // Bit 0x10 resets cap to 0, and width always comes from the caller.
        int lineCap = (mask & 0x10) != 0 ? 0 : cap;
        painter.drawLine(color, start, end, width, lineCap);
    }

    public static int roundToPx(Input context, float px) {
        float pixels = context.toPx(px);
        // Both positive and negative infinity return Integer.MAX_VALUE. NaN reaches Math.round and
        // gives 0.
        if (Float.isInfinite(pixels)) return Integer.MAX_VALUE;
        return Math.round(pixels);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        // floatToIntBits maps every NaN to one canonical pattern, so all NaNs hash alike. For
        // example, 0.0f with hash 1 and multiplier 31 gives 31, and overflow wraps.
        int bits = Float.floatToIntBits(value);
        return (bits + hash) * multiplier;
    }

    /**
     * Folds value to an int first, e.g. hash 1, multiplier 31 and value 2 give (2 + 1) * 31 = 93.
     */
    public static int hashCombine(int hash, int multiplier, long value) {
        int valueHash = hashLong(value);
        return (valueHash + hash) * multiplier;
    }

    public static int hashLong(long value) {
        // The high word is XOR-folded into the low word, so 0x1_0000_0002 gives 3.
        return (int)(value ^ (value >>> 32));
    }

    public static void drawBrushPathDefault(Painter painter, ClipRegion path, Region brush, float alpha, Effect style, int mask) {
        // Here bit 8 swaps style and bit 4 forces alpha 1.0, which differs from
        // drawBrushRectDefault. Bit 0x20 picks mode 3 over 0.
        Effect drawStyle = (mask & 8) != 0 ? DrawDefaults.DEFAULT : style;
        painter.drawBrushPath(path, brush, (mask & 4) != 0 ? 1.0f : alpha, drawStyle, (mask & 0x20) != 0 ? 3 : 0);
    }

    public static TextBuffer newBuffer(String text) {
        // The text goes only to TextChecks.verify, and the buffer is built from the constant 0.
        TextChecks.verify(text);
        return new TextBuffer(0);
    }

    /**
     * Retries only while the field still holds expected, so false means another thread replaced
     * it first.
     */
    public static boolean casNode(AtomicReferenceFieldUpdater field, Holder target, ListNode expected, ListNode value) {
        Object current;
        do {
            if (field.compareAndSet(target, expected, value)) {
                return true;
            }
            current = field.get(target);
        } while (current == expected);
        return false;
    }

    /**
     * This uses the same retry rule as casNode, but installs a Path.
     */
    public static boolean casPath(AtomicReferenceFieldUpdater field, Holder target, ListNode expected, Path value) {
        Object current;
        do {
            if (field.compareAndSet(target, expected, value)) {
                return true;
            }
            current = field.get(target);
        } while (current == expected);
        return false;
    }

    /**
     * This is the same loop with expected typed as Object.
     */
    public static boolean casSegment(AtomicReferenceFieldUpdater field, Segment target, Object expected, Segment value) {
        Object current;
        do {
            if (field.compareAndSet(target, expected, value)) {
                return true;
            }
            current = field.get(target);
        } while (current == expected);
        return false;
    }

    public static String appendFloat(StringBuilder builder, float value, char newline) {
        // The builder is left modified, and the returned string holds all of its contents, not
        // just the appended part.
        builder.append(value).append(newline);
        return builder.toString();
    }

    /**
     * A separator goes before each upper-case char unless nothing has been written yet. For
     * example, fooBar gives foo_Bar and FooBar gives Foo_Bar with '_'. Case is never changed.
     */
    public static String insertBeforeUpperCase(String text, char separator) {
        int length = text.length();
        StringBuilder result = new StringBuilder();
        for (int index = 0; index < length; ++index) {
            char character = text.charAt(index);
            if (!Character.isUpperCase(character) || result.length() == 0) {
                result.append(character);
                continue;
            }
            result.append(separator).append(character);
        }
        return result.toString();
    }

    public static void traceIfNotNull(Object value) {
        if (value == null) {
            return;
        }
        // Trace.mark runs only for a non-null value, and the value itself is not passed on.
        Trace.mark();
    }

    /**
     * Only the first letter is upper-cased, so 1abc gives 1Abc. If that first letter is already
     * upper case, or there is no letter, the text comes back unchanged. Later letters are never
     * examined.
     */
    public static String capitalize(String text) {
        int length = text.length();
        for (int index = 0; index < length; ++index) {
            char letter = text.charAt(index);
            if (Character.isLetter(letter)) {
                if (Character.isUpperCase(letter)) {
                    return text;
                }
                char upper = Character.toUpperCase(letter);
                return index == 0 ? upper + text.substring(1)
                    : text.substring(0, index) + upper + text.substring(index + 1);
            }
        }
        return text;
    }

    public static void resetWith(Builder builder, long newMaxSize) {
        // The current contents are cleared before the new maximum is set, so the new limit applies
        // to an empty builder.
        builder.current().clear();
        builder.setMaxSize(newMaxSize);
    }

    public static void bindItem(int key, Host host, int value, Item factory) {
        host.select(key);
        host.bind(factory, value);
    }

    /**
     * Unlike casIfNull this returns nothing. It stops after installing value or after seeing any
     * non-null value, which is left in place.
     */
    public static void setWaiterIfNull(AtomicReferenceFieldUpdater field, kotlinx.coroutines.EventLoopBase target, Waiter value) {
        Object current;
        do {
            if (field.compareAndSet(target, null, value)) {
                return;
            }
            current = field.get(target);
        } while (current == null);
    }
}
