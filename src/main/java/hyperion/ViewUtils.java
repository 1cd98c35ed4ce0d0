package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ViewUtils {
    /**
     * Converts both halves of a packed float pair with toPx. The high 32 bits hold the first value
     * and the low 32 bits hold the second.
     */
    public static long transformPacked(long packed, Input context) {
        // 9205357640488583168L holds NaN in both halves and is passed through unchanged
        if (packed == 9205357640488583168L) return 9205357640488583168L;
        float first = context.toPx(PackedFloats.high(packed));
        float second = context.toPx(PackedFloats.low(packed));
        // The low bits are masked because widening an int sign-extends. Without the mask, a
        // negative second value would set every high bit and wipe out the first value.
        return ((long)Float.floatToRawIntBits(first) << 32)
            | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    /**
     * Uses the same packed layout and NaN sentinel as transformPacked, but each half goes through
     * toDp and Pick.pair builds the result.
     */
    public static long packedMax(long packed, Input context) {
        if (packed == 9205357640488583168L) return 9205357640488583168L;
        float first = context.toDp(Float.intBitsToFloat((int)(packed >> 32)));
        float second = context.toDp(Float.intBitsToFloat((int)(packed & 0xffffffffL)));
        return Pick.pair(first, second);
    }

    /**
     * Unknown values give the text "null", not a null reference.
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

    /**
     * Below a font scale of 1.03 this is plain division, e.g. 16 dp at scale 1.0 gives 16 sp. At
     * or above that scale, a Converter for the scale is preferred, with the same division as
     * fallback. The result is packed with the same type value that toPx checks for.
     */
    public static long dpToSpPacked(Input context, float dp) {
        // reading the table initialises Scales
        float[] scales = Scales.VALUES;
        if (context.getFontScale() >= 1.03f) {
            Converter adapter = Scales.converterFor(context.getFontScale());
            float sp = adapter != null ? adapter.convertDpToSp(dp) : dp / context.getFontScale();
            return IntCodec.pack(sp, 0x1_0000_0000L);
        }
        return IntCodec.pack(dp / context.getFontScale(), 0x1_0000_0000L);
    }

    /**
     * Bit 8 of size swaps paint for DrawDefaults.DEFAULT, and the other bits are ignored.
     */
    public static void drawShapeAt(Painter painter, ClipRegion clipRegion, long offset, DrawStyle paint, int size) {
        if ((size & 8) != 0) {
            paint = DrawDefaults.DEFAULT;
        }
        painter.drawShape(clipRegion, offset, paint);
    }

    /**
     * Non-Sp inputs are reported through Errors.fail before any conversion is attempted.
     */
    public static float toPx(long packed, Input context) {
        if (!Check.isSame(Sp.type(packed), 0x1_0000_0000L)) {
            Errors.fail("Only Sp can convert to Px");
        }
        float dp = context.spToDp(packed);
        return context.toPx(dp);
    }

    /**
     * Each set bit in radii replaces one argument with a default. Bit 2 gives a zero offset, 4
     * gives the painter size minus that offset, 0x10 gives DrawDefaults.DEFAULT, and 0x40 selects
     * mode 3 instead of 0.
     */
    public static void drawDefault(Painter painter, long region, long size, long padding, Effect path, int radii) {
        long tilePeriod = (radii & 2) != 0 ? 0L : size;
        // This is computed after tilePeriod, so it subtracts the defaulted value rather than the
        // caller's.
        long stretch = (radii & 4) != 0
            ? subtractPacked(painter.getSize(), tilePeriod) : padding;
        if ((radii & 0x10) != 0) {
            path = DrawDefaults.DEFAULT;
        }
        painter.fillArea(region, tilePeriod, stretch, path, (radii & 0x40) != 0 ? 3 : 0);
    }

    /**
     * Uses the same bit scheme as drawDefault. Bit 8 forces width 1.0 and bit 0x40 picks mode 3
     * over 13.
     */
    public static void drawPathDefault(Painter painter, Region path, long x, long y, float length, DrawStyle end, int cap) {
        long start = (cap & 2) != 0 ? 0L : x;
        long finish = (cap & 4) != 0
            ? subtractPacked(painter.getSize(), start) : y;
        float width = (cap & 8) != 0 ? 1.0f : length;
        DrawStyle paint = (cap & 0x10) != 0 ? DrawDefaults.DEFAULT : end;
        painter.drawPath(path, start, finish, width, paint, (cap & 0x40) != 0 ? 3 : 13);
    }

    public static boolean isAtLeast(Limit read, long write) {
        return write >= read.getLimit();
    }

    public static void printDefault(Printer outputs) {
        outputs.print(8, false, true);
    }

    /** Composable effect keyed on owner and callback: runs callback with owner when either changed. */
    public static void printDefault(Owner owner, ActionFunction callback, Host host) {
        host.startGroup(-1150000002);
        if (host.changed(owner) | host.changed(callback)) {
            callback.apply(owner);
        }
        host.endGroup();
    }

    /**
     * Inverse of dpToSpPacked. Below the 1.03 threshold the result is sp times the font scale,
     * e.g. 10 sp at 1.02 gives 10.2. At or above it, the scale's Converter is used when one
     * exists.
     */
    public static float toPixels(long packed, Input context) {
        float sp;
        if (!Check.isSame(Sp.type(packed), 0x1_0000_0000L)) {
            Errors.fail("Only Sp can convert to Px");
        }
        // reading the table initialises Scales
        float[] scales = Scales.VALUES;
        if (context.getFontScale() >= 1.03f) {
            Converter adapter = Scales.converterFor(context.getFontScale());
            sp = Sp.value(packed);
            if (adapter != null) {
                return adapter.convertSpToDp(sp);
            } else {
                return sp *= context.getFontScale();
            }
        } else {
            sp = Sp.value(packed);
            sp *= context.getFontScale();
            return sp;
        }
    }

    public static void drawLineSegment(Painter painter, long x, float y, long slope, DrawStyle parts, int brush) {
        long center = (brush & 4) != 0 ? painter.getCenter() : slope;
        if ((brush & 0x10) != 0) {
            parts = DrawDefaults.DEFAULT;
        }
        painter.drawDisc(x, y, center, parts);
    }

    public static Object dispatchMain(Dispatcher from, Continuation continuation) {
        return from.dispatch(Dispatchers.Main, continuation);
    }

    /**
     * Subtracts packed float pairs half by half, e.g. (10, 4) minus (3, 1) gives (7, 3). NaN
     * halves stay NaN.
     */
    public static long subtractPacked(long source, long offset) {
        float x = Float.intBitsToFloat((int)(source >> 32))
            - Float.intBitsToFloat((int)(offset >> 32));
        float first = Float.intBitsToFloat((int)(source & 0xffffffffL))
            - Float.intBitsToFloat((int)(offset & 0xffffffffL));
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(first) & 0xffffffffL);
    }

    /**
     * Bit 0x10 reuses strokeWidth as the second offset, 0x20 forces width 1.0, and 0x200 forces
     * mode 1. The first offset is always 0.
     */
    public static void drawStrokeDefault(Painter painter, Brush colorFilter, long strokeWidth, long blendMode, float gradient, Stroke shader, int end, int clip) {
        long dy2 = (clip & 0x10) != 0 ? strokeWidth : blendMode;
        float stroke = (clip & 0x20) != 0 ? 1.0f : gradient;
        painter.drawStroke(colorFilter, 0L, strokeWidth, dy2, stroke, shader, (clip & 0x200) != 0 ? 1 : end);
    }

    /**
     * Bits 2 and 4 default start and finish as in drawDefault, but measured against the renderer's
     * extent. Bit 0x20 replaces clip.
     */
    public static void renderRegion(Renderer renderer, Region path, long delta, long inset, long offset, DrawStyle clip, int dash) {
        long start = (dash & 2) != 0 ? 0L : delta;
        long finish = (dash & 4) != 0
            ? subtractPacked(renderer.getExtent(), start) : inset;
        if ((dash & 0x20) != 0) {
            clip = DrawDefaults.DEFAULT;
        }
        renderer.drawArea(path, start, finish, offset, 1.0f, clip);
    }

    public static void drawCentered(Painter painter, Region filled) {
        float centerX = Halves.dimension(painter.getSize()) / 2.0f;
        painter.drawCircle(centerX, painter.getCenter(), filled);
    }

    public static String cacheLevelName(int bottom) {
        return switch (bottom) {
            case 1 -> "MEMORY_CACHE";
            case 2 -> "MEMORY";
            case 3 -> "DISK";
            case 4 -> "NETWORK";
            default -> "null";
        };
    }

    public static void drawRegion(Painter painter, long pivot, long rotation, long scale, long shift, DrawStyle vertexPaint, int vertexMode) {
        long transform = (vertexMode & 2) != 0 ? 0L : rotation;
        painter.drawRounded(pivot, transform, scale, shift, vertexPaint);
    }

    /**
     * Succeeds only while the field is still null. It retries when the swap fails yet a null is
     * read back, and returns false once another thread has stored a value.
     */
    public static boolean casIfNull(AtomicReferenceFieldUpdater field, ListNode access, ListNode cache) {
        Object entry;
        do {
            if (field.compareAndSet(access, null, cache)) {
                return true;
            }
            entry = field.get(access);
        } while (entry == null);
        return false;
    }

    public static void drawLineDefault(Painter painter, long start, long end, long strokeWidth, float length, int pattern, int cap) {
        int intersection = (cap & 0x10) != 0 ? 0 : pattern;
        painter.drawLine(start, end, strokeWidth, length, intersection);
    }

    /**
     * Either infinity maps to Integer.MAX_VALUE. NaN falls through to Math.round, which returns 0.
     */
    public static int roundToPx(Input context, float px) {
        float roundedPixels = context.toPx(px);
        if (Float.isInfinite(roundedPixels)) return 0x7fffffff; // 2147483647
        return Math.round(roundedPixels);
    }

    public static int hashFloat(float hash, int old_state, int new_dist) {
        int val = Float.floatToIntBits(hash);
        return (val + old_state) * new_dist;
    }

    /**
     * Folds end to an int first, e.g. key 1, start 31 and end 2 give (2 + 1) * 31 = 93.
     */
    public static int hashCombine(int key, int start, long end) {
        int seed = hashLong(end);
        return (seed + key) * start;
    }

    /**
     * XORs the upper and lower 32 bits, e.g. 0x1_0000_0002 folds to 3.
     */
    public static int hashLong(long value) {
        return (int)(value ^ (value >>> 32));
    }

    public static void drawClipped(Painter painter, ClipRegion clipRegion, Region path, float radius, Effect shader, int pattern) {
        Effect path2 = (pattern & 8) != 0 ? DrawDefaults.DEFAULT : shader;
        painter.drawClipped(clipRegion, path, (pattern & 4) != 0 ? 1.0f : radius, path2, (pattern & 0x20) != 0 ? 3 : 0);
    }

    public static TextBuffer newBuffer(String style) {
        TextChecks.verify(style);
        return new TextBuffer(0);
    }

    /**
     * Retries only while the field still holds cache, so false means another thread replaced it
     * first.
     */
    public static boolean casNode(AtomicReferenceFieldUpdater field, Holder access, ListNode cache, ListNode state) {
        Object entry;
        do {
            if (field.compareAndSet(access, cache, state)) {
                return true;
            }
            entry = field.get(access);
        } while (entry == cache);
        return false;
    }

    public static boolean casPath(AtomicReferenceFieldUpdater field, Holder access, ListNode cache, Path state) {
        Object entry;
        do {
            if (field.compareAndSet(access, cache, state)) {
                return true;
            }
            entry = field.get(access);
        } while (entry == cache);
        return false;
    }

    public static boolean casSegment(AtomicReferenceFieldUpdater field, Segment access, Object cache, Segment state) {
        Object entry;
        do {
            if (field.compareAndSet(access, cache, state)) {
                return true;
            }
            entry = field.get(access);
        } while (entry == cache);
        return false;
    }

    /**
     * Appends to the caller's builder and returns its whole content, not just the new text.
     */
    public static String appendFloat(StringBuilder builder, float value, char newline) {
        builder.append(value).append(newline);
        return builder.toString();
    }

    /**
     * Puts separator before every uppercase character except one at the very start. For example,
     * "fooBar" with '_' gives "foo_Bar" and "FooBar" gives "Foo_Bar"; an empty string stays empty.
     */
    public static String insertBeforeUpperCase(String text, char separator) {
        String last = text;
        int first = last.length();
        StringBuilder replaced = new StringBuilder();
        for (int offset = 0; offset < first; ++offset) {
            char previous = last.charAt(offset);
            if (!Character.isUpperCase(previous) || replaced.length() == 0) {
                replaced.append(previous);
                continue;
            }
            replaced.append(separator).append(previous);
        }
        return replaced.toString();
    }

    public static void traceIfNotNull(Object notNull) {
        Object previous = notNull;
        if (previous == null) {
            return;
        }
        Trace.mark();
    }

    /**
     * Only the first letter is looked at, so "1abc" becomes "1Abc". A string whose first letter is
     * already uppercase, or that has no letters, comes back unchanged.
     */
    public static String capitalize(String string) {
        String last = string;
        int size = last.length();
        for (int offset = 0; offset < size; ++offset) {
            char first = last.charAt(offset);
            if (Character.isLetter(first)) {
                if (Character.isUpperCase(first)) {
                    return last;
                }
                char character = Character.toUpperCase(first);
                return offset == 0 ? character + last.substring(1)
                    : last.substring(0, offset) + character + last.substring(offset + 1);
            }
        }
        return last;
    }

    /**
     * The current contents are cleared before the new limit is set.
     */
    public static void resetWith(Builder policies, long newMaxSize) {
        policies.current().clear();
        policies.setMaxSize(newMaxSize);
    }

    public static void bindItem(int key, Host adapter, int value, Item registry) {
        adapter.select(key);
        adapter.bind(registry, value);
    }

    /**
     * Works like casIfNull but has no result. It returns as soon as the field holds a non-null
     * value.
     */
    public static void setWaiterIfNull(AtomicReferenceFieldUpdater field, kotlinx.coroutines.EventLoopBase access, Waiter state) {
        Object entry;
        do {
            if (field.compareAndSet(access, null, state)) {
                return;
            }
            entry = field.get(access);
        } while (entry == null);
    }
}
