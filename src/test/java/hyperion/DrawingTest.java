/*
 * Robolectric tests with native graphics that draw into 20 by 20 bitmaps and read single pixels.
 * They cover display-list layers rendered through HardwareRenderer, clip actions, the layer canvas
 * context, a shape drawable, packed unit conversions, default draw helpers and text helpers.
 * Unpainted pixels read 0, so most checks pair a painted pixel with an untouched one.
 */
package hyperion;

import android.graphics.*;
import java.util.List;
import java.util.function.Consumer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import static android.graphics.Color.*;
import static hyperion.PackedFloats.pack;
import static hyperion.ViewUtils.*;
import static org.junit.Assert.*;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
 /**
  * ARGB_8888 bitmaps start fully transparent, so any pixel f leaves alone reads 0.
  */
 static Bitmap on(Consumer<Canvas> f) {
  Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
  f.accept(new Canvas(b));
  return b;
 }

 /**
  * Runs f inside a Painter's onDraw on a fresh bitmap and returns the colour at x, y.
  */
 static int at(Consumer<Painter> f, int x, int y) {
  return on(c -> new Painter() { protected void onDraw() { f.accept(this); } }.paint(c, 1)).getPixel(x, y);
 }

 static Bitmap px(DisplayListLayer l) { // via HardwareRenderer
  RenderNode n = new RenderNode(null);
  n.setPosition(0, 0, 20, 20);
  // The layer is recorded into a 20 by 20 RenderNode, rendered into an ImageReader surface, and
  // the acquired plane is copied into a bitmap for pixel reads.
  l.draw(n.beginRecording());
  n.endRecording();
  var r = android.media.ImageReader.newInstance(20, 20, 1, 1, 768);
  var h = new HardwareRenderer();
  h.setSurface(r.getSurface());
  h.setContentRoot(n);
  h.createRenderRequest().syncAndDraw();
  Bitmap b = on(c -> {});
  b.copyPixelsFromBuffer(r.acquireNextImage().getPlanes()[0].getBuffer());
  r.close();
  return b;
 }

 /**
  * A full-size layer that fills with red inside r; with r null the whole 20 by 20 area turns red,
  * as clipRect relies on.
  */
 static DisplayListLayer red(LayerContext c, ClipRegion r) {
  DisplayListLayer l = new DisplayListLayer();
  l.setPosition(0, 0, 20, 20);
  l.record(c, r, d -> ((RecordingWrapper) d).canvas.drawColor(RED));
  return l;
 }

 @Test public void layer() {
  LayerContext c = new LayerContext(23);
  Canvas k = ((RecordingWrapper) c.value).canvas = new Canvas();
  ClipRegion r = new ClipRegion();
  r.path.addRect(0, 0, 8, 8, android.graphics.Path.Direction.CW);
  DisplayListLayer l = red(c, r);
  l.setLayerType(5);
  // Type 5 turns compositing on, and applyLayerType with 2 turns it off again.
  boolean on = l.renderNode.getUseCompositingLayer();
  l.applyLayerType(l.renderNode, 2);
  assertFalse(l.hasOverlappingRendering());
  l.setLayerType(3);
  // Recording must leave the context's canvas as k, and the 8 by 8 clip keeps red at (7, 7) but
  // not at (9, 1).
  Bitmap b = px(l);
  assertEquals(List.of(true, false, k, RED, 0), List.of(on, l.renderNode.getUseCompositingLayer(),
    ((RecordingWrapper) c.value).canvas, b.getPixel(7, 7), b.getPixel(9, 1)));
 }

 @Test public void clipRect() {
  LayerHandle h = new LayerHandle();
  for (int i = 0; i < 2; i++) h.layers.add(red(new LayerContext(23), null));
  // Clipping layer 1 to width 4.9 leaves column 3 red and column 4 clear, so the fractional edge
  // is not rounded up, while layer 0 stays red.
  new ClipRectAction(new LayerCanvasHost(new ClipDispatcher(), h), 1).invoke(0, 0, 4.9f, 20);
  Bitmap b = px(h.layers.get(1));
  assertEquals(List.of(RED, RED, 0), List.of(px(h.layers.get(0)).getPixel(9, 9), b.getPixel(3, 9), b.getPixel(4, 9)));
 }

 @Test public void canvasContext() {
  RecordingWrapper w = new RecordingWrapper();
  Bitmap b = on(k -> w.canvas = k);
  CanvasContext cc = new CanvasContext(w, pack(20, 20));
  LayerContext c = new LayerContext(0, cc);
  // inset takes left, top, right and bottom, giving 20 - 2 - 4 = 14 wide and 20 - 3 - 5 = 12 high.
  // A further 10 plus 5 exceeds the 14 left, so it throws.
  c.inset(2, 3, 4, 5);
  assertThrows(IllegalArgumentException.class, () -> c.inset(10, 0, 5, 0));
  // The origin is now 2 + 1 = 3 across and 3 + 1 = 4 down, so red reaches (3, 4) but not (2, 4).
  c.translate(1, 1);
  c.clipRect(0, 0, 5, 5, 1);
  w.canvas.drawColor(RED);
  assertEquals(List.of(pack(14, 12), RED, 0), List.of(cc.size, b.getPixel(3, 4), b.getPixel(2, 4)));
  c.value = (Loadable) () -> new PackedOffset(5L << 32 | 3);
  Point a = new Point(10, 20);
  // With offset (5, 3), Ltr places anchor (10, 20) at (15, 23); Rtl expects x 55 for width 100 and
  // size 30, with y unchanged.
  assertEquals(15L << 32 | 23, c.calculatePosition(a, 100L << 32, Direction.Ltr, 30L << 32));
  assertEquals(55L << 32 | 23, c.calculatePosition(a, 100L << 32, Direction.Rtl, 30L << 32));
  Sink s = new Sink();
  StringBuilder g = new StringBuilder();
  s.next = e -> g.append(e.flags);
  s.buffer.add(new Event(2));
  // Delivering events 1 and 0 through the sink, which already buffers event 2, must leave g as 12.
  c.value = s;
  c.onEvent(new Event(1));
  c.onEvent(new Event(0));
  // A LayerContext built from sizes 3 and 3 holds CubicSegment rows whose first segments report
  // modes 2 and 1.
  var q = (CubicSegment[][]) new LayerContext(new int[] {3, 3}, new float[3], new float[3][2]).value;
  assertEquals("12 2 1", g + " " + q[0][0].mode + " " + q[1][0].mode);
 }

 /**
  * The blue stroke shows at (3, 10) and the centre stays clear, while a drawable from the same
  * state with no bounds set paints nothing at (2, 0).
  */
 @Test public void shape() {
  ShapeConstantState s = new ShapeConstantState();
  s.shape = new ShapeModel(0);
  s.inset = 2;
  s.style = Paint.Style.STROKE;
  s.strokeWidth = 2;
  s.strokeColor = android.content.res.ColorStateList.valueOf(BLUE);
  var d = s.newDrawable();
  d.setBounds(0, 0, 20, 20);
  Bitmap b = on(d::draw);
  assertEquals(List.of(BLUE, 0, 0), List.of(b.getPixel(3, 10), b.getPixel(10, 10), on(s.newDrawable()::draw).getPixel(2, 0)));
 }

 @Test public void units() {
  Input i = new Input(2, 1), n = new Input(1, 2);
  long nan = 0x7FC000007FC00000L, sp = dpToSpPacked(n, 100);
  // Input(2, 1) doubles packed coordinates, taking (3, -4) to (6, -8), and passes a packed NaN
  // pair through unchanged.
  assertEquals(List.of(pack(6, -8), nan), List.of(transformPacked(pack(3, -4), i), transformPacked(nan, i)));
  // 16 converted under i becomes 32 px, and 100 sp under n keeps value 100 and converts to 100 px;
  // a packed 0 is rejected.
  assertEquals(List.of(32f, 100f, 100f), List.of(toPx(dpToSpPacked(i, 16), i), Sp.value(sp), toPixels(sp, n)));
  assertThrows(IllegalArgumentException.class, () -> toPx(0, i));
 }

 @Test public void drawDefaults() {
  long R = Color.pack(RED), o = pack(5, 5);
  Region d = new Region(RED, null);
  DrawStyle t = new Stroke(1);
  // The rect fill from offset (5, 5) must reach (19, 19). The 4-wide line from (0, 10) to (9, 10)
  // must cover (5, 10) but not (10, 10).
  assertEquals(List.of(RED, RED, RED, 0), List.of(
    at(p -> fillRectDefault(p, R, o, 0, t, 0x14), 19, 19),
    at(p -> drawBrushRectDefault(p, d, o, 0, .5f, t, 0x5E), 0, 0),
    at(p -> drawLineDefault(p, R, pack(0, 10), pack(9, 10), 4, 1, 0x10), 5, 10),
    at(p -> drawLineDefault(p, R, pack(0, 10), pack(9, 10), 4, 1, 0x10), 10, 10)));
  // A Painter filling its whole size, drawn through TaggedCallback kind 0, must reach the far
  // corner.
  Painter whole = new Painter() { protected void onDraw() { fillRect(R, 0, getSize(), DrawDefaults.DEFAULT, 0); } };
  assertEquals(RED, on(c -> new TaggedCallback(0, whole).draw(c)).getPixel(19, 19));
 }

 @Test public void text() {
  // capitalize uppercases the first letter even after a leading digit ("1abc" becomes "1Abc") and
  // leaves empty input empty. insertBeforeUpperCase adds the separator before inner capitals only.
  assertEquals("Abc,1Abc,,foo_Bar,Foo_Bar,", String.join(",", capitalize("abc"), capitalize("1abc"), capitalize(""),
    insertBeforeUpperCase("fooBar", '_'), insertBeforeUpperCase("FooBar", '_'), insertBeforeUpperCase("", '_')));
  // hashLong must match Long.hashCode's high-xor-low mix, so 0x100000002 gives 1 ^ 2 = 3.
  assertEquals(List.of(93, 3), List.of(hashCombine(1, 31, 2), hashLong(0x100000002L)));
 }
}
