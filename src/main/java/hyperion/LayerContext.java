/*
 * Holds a numeric type tag and one untyped value, and routes each interface or helper call to the
 * object that value is expected to be for that tag. The constructors set the tag and fill the
 * value: defaults from a bare tag, a given object, the clipboard service, a bottom sheet behavior,
 * a coded writer, or a grid of cubic segments. The other methods cast the value and delegate to
 * it: canvas transforms, text-view auto-size accessors, protobuf message and group writing, menu
 * callbacks, drag binding, event sinks and popup placement. A call whose cast does not match the
 * current value throws ClassCastException, and setIntegerRef and setInteger replace the value at
 * any time.
 */
package hyperion;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.ActionMenuView;

import com.android.launcher3.ShortcutInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LayerContext implements Listener, MenuCallback, OffsetResolver, Callback {

  /**
   * Created lazily by getInstance with type 0 and a null value.
   */
  public static LayerContext instance;

  public static final BoxSpec DEFAULT_SPEC =
      new BoxSpec(0, 0, 0, false, false);

  /**
   * Used only when the reflective factory lookup in the tag constructor fails.
   */
  public static final InfoFactories FALLBACK_FACTORY = new InfoFactories(1);

  public static final MessageInfoSources DEFAULT_SOURCE = new MessageInfoSources(13);

  /**
   * Fixed at construction; the tag constructor and attach branch on it.
   */
  public final int type;

  /**
   * Its runtime class must match what the called method casts to.
   */
  public Object value;

  /**
   * Only 2, 16, 23 and 27 have their own cases, so every other tag, 0 included, builds the
   * composite info factory of the default branch.
   */
  public LayerContext(int type) {
    this.type = type;
    switch (type) {
      case 2:
        {
          MessageInfoSource[] sources = {InfoSourceDefaults.GENERATED, DEFAULT_SOURCE};
          CompositeInfoSource compositeSource = new CompositeInfoSource(sources);
          this.value = compositeSource;
          return;
        }
      case 16:
        this.value = new LinkedHashMap<>();
        return;
      case 23:
        this.value = new RecordingWrapper();
        return;
      case 27:
        this.value = new ModeWrapper(Mode.DEFAULT);
        return;
      default:
        {
          InfoFactory factory;
          try {
            // Calls the static getInstance of the descriptor-based factory by reflection; any
            // exception, such as a missing class or method or a failed cast, falls back to
            // FALLBACK_FACTORY.
            factory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                .getDeclaredMethod("getInstance")
                .invoke(null);
          } catch (Exception unused) {
            factory = FALLBACK_FACTORY;
          }
          // PRIMARY comes first and the reflected or fallback factory second.
          InfoFactory[] factories = {InfoFactories.PRIMARY, factory};
          CompositeInfoFactory compositeFactory = new CompositeInfoFactory();
          compositeFactory.factories = factories;
          this.value = compositeFactory;
          return;
        }
    }
  }

  public LayerContext(int type, Object value) {
    this.type = type;
    this.value = value;
  }

  /**
   * The boolean is ignored and the value stays null.
   */
  public LayerContext(int type, boolean unused) {
    this.type = type;
  }

  public LayerContext(Context context) {
    this.type = 5;
    this.value =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
  }

  public LayerContext(BottomSheetBehavior behavior) {
    this.type = 21;
    this.value = behavior;
    // The new dispatch callback gets this context, but the reference is not stored in a field
    // here.
    new DispatchCallback(4, this);
  }

  public LayerContext(CodedWriter output) {
    this.type = 25;
    // Checks for null before the writer is stored; the back-link to this context is set on the
    // writer itself.
    ProtoInternal.checkNotNull(output, "output");
    this.value = output;
    output.wrapper = this;
  }

  /**
   * Builds one row per interval between consecutive times, with one CubicSegment per (x, y) pair
   * of the start point. With three times and four floats per point this gives two rows of two
   * segments, so arcModes needs times.length - 1 entries and points needs times.length.
   */
  public LayerContext(int[] arcModes, float[] times, float[][] points) {
    this.type = 11;
    CubicSegment[][] segments = new CubicSegment[(times.length - 1)][];
    // the last vertical/horizontal choice is kept apart so that a flip toggles it
    int lastOrientation = 1;
    // Carried over between iterations, so an arc mode outside 0 to 5 reuses the previous segment's
    // mode.
    int mode = 1;
    for (int index = 0; index < segments.length; index++) {
      int arcMode = arcModes[index];
      if (arcMode == 0) {
        mode = 3;
      } else if (arcMode != 1) {
        if (arcMode != 2) {
          if (arcMode == 3) {
            // Alternates on each flip: arcModes {3, 3, 0} gives mode 2, then 1, then 3, and the 0
            // leaves lastOrientation at 1.
            lastOrientation = lastOrientation == 1 ? 2 : 1;
            mode = lastOrientation;
          } else if (arcMode == 4) {
            mode = 4;
          } else if (arcMode == 5) {
            mode = 5;
          }
        } else {
          // Fixing the orientation here means a later flip starts from vertical or horizontal as
          // set.
          lastOrientation = 2;
          mode = 2;
        }
      } else {
        lastOrientation = 1;
        mode = 1;
      }
      float[] startPoints = points[index];
      int next = index + 1;
      float[] endPoints = points[next];
      float startTime = times[index];
      float endTime = times[next];
      // Half the point length, rounded up.
      CubicSegment[] segmentRow = new CubicSegment[(startPoints.length / 2 + (startPoints.length % 2))];
      for (int segment = 0; segment < segmentRow.length; segment++) {
        int offset = segment * 2;
        segmentRow[segment] =
            new CubicSegment(mode, startTime, endTime, startPoints[offset], startPoints[offset + 1], endPoints[offset], endPoints[offset + 1]);
      }
      segments[index] = segmentRow;
    }
    this.value = segments;
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized LayerContext getInstance() {
    if (instance == null) {
      instance = new LayerContext(0, false);
    }
    return instance;
  }

  public int getAutoSizeMaxTextSize() {
    return SizingTextView.accessGetAutoSizeMaxTextSize((SizingTextView) this.value);
  }

  public void clipRect(float left, float top, float right, float bottom, int clipOp) {
    ((CanvasContext) this.value).getCanvas().clipRect(left, top, right, bottom, clipOp);
  }

  public IntegerRef buildIntegerRef() {
    return new IntegerRef((Integer) this.value);
  }

  @Override
  public void attach(ItemHandler handler) {
    // Tag 18 installs a drag listener; every other tag treats the value as a drop handler.
    switch (this.type) {
      case 18:
        {
          DragListener listener = (DragListener) this.value;
          ((LauncherContext) handler).dragController.listener = listener;
          return;
        }
      default:
        {
          boolean canDrop;
          DropHandler dropHandler = (DropHandler) this.value;
          LauncherContext launcherContext = (LauncherContext) handler;
          // The handler is bound before the check, so it stays bound even when the drop is
          // refused.
          launcherContext.dragLayer.bindItem(dropHandler);
          DragInfo info = launcherContext.dragInfo;
          ItemInfo itemInfo = info.itemInfo;
          if (itemInfo != null) {
            ItemData data = itemInfo.data;
            if (data instanceof ShortcutInfo) {
              ComponentName componentName = data.getComponentName();
              // A shortcut without a component name counts as not droppable, and the drag info is
              // kept.
              if (componentName == null) {
                canDrop = false;
              } else {
                canDrop = dropHandler.canDrop(data, componentName);
              }
              if (canDrop) {
                info.reset();
              }
            }
          }
          return;
        }
    }
  }

  public void translate(float dx, float dy) {
    ((CanvasContext) this.value).getCanvas().translate(dx, dy);
  }

  @Override
  public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
    MenuListener listener = ((ActionMenuView) this.value).menuItemListener;
    if (listener != null) {
      // Providers are asked in order and the first handle() that returns true ends the search;
      // without a listener the result is false.
      for (MenuItemHandler itemHandler :
          (CopyOnWriteArrayList<MenuItemHandler>) listener.owner.menuHost.providers) {
        if (itemHandler.handle()) {
          return true;
        }
      }
    }
    return false;
  }

  public void setTextClassifier(TextClassifier textClassifier) {
    SizingTextView.accessSetTextClassifier((SizingTextView) this.value, textClassifier);
  }

  public void setAutoSizeTextTypeUniformWithConfiguration(int minSize, int maxSize, int step, int unit) {
    SizingTextView.accessSetAutoSizeTextTypeUniformWithConfiguration(
        (SizingTextView) this.value, minSize, maxSize, step, unit);
  }

  public void writeMessage(int fieldNumber, Object obj, ProtoSchema schema) {
    ProtoMessage message = (ProtoMessage) obj;
    CodedWriter writer = (CodedWriter) this.value;
    // Wire type 2 (length-delimited): tag, then the byte size the schema computes, then the body,
    // so the size must match exactly what writeTo emits.
    writer.writeTag(fieldNumber, 2);
    writer.writeLength(message.getSerializedSize(schema));
    // Passing this context lets nested fields go out through the same writer.
    schema.writeTo(message, this);
  }

  public Wrapper buildWrapper() {
    return new Wrapper((IntegerRef) this.value);
  }

  @Override
  public void onMenuModeChange(MenuModel menu) {
    MenuListener listener = ((ActionMenuView) this.value).menuModeListener;
    if (listener != null) {
      listener.onMenuStateChanged(menu);
    }
  }

  public int getAutoSizeMinTextSize() {
    return SizingTextView.accessGetAutoSizeMinTextSize((SizingTextView) this.value);
  }

  public void inset(float left, float top, float right, float bottom) {
    CanvasContext context = (CanvasContext) this.value;
    DrawCanvas canvas = context.getCanvas();
    // The size packs width bits in the high 32 bits and height bits in the low 32. A 100 by 50
    // size inset by 10, 5, 10, 5 becomes 80 by 40.
    float width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (right + left);
    float height = Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) - (bottom + top);
    long widthBits = Float.floatToRawIntBits(width);
    long newSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    // Written as not greater than or equal so that NaN fails as well as negatives.
    if (!(Float.intBitsToFloat((int) (newSize >> 32)) >= 0.0F)
        || !(Float.intBitsToFloat((int) (newSize & 0xffffffffL)) >= 0.0F)) {
      Errors.requirementFailed("Width and height must be greater than or equal to zero");
    }
    context.setSize(newSize);
    // The origin moves to the inset corner after the size shrinks.
    canvas.translate(left, top);
  }

  public void setAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
    SizingTextView.accessSetAutoSizeTextTypeWithDefaults((SizingTextView) this.value, autoSizeTextType);
  }

  public TextClassifier getTextClassifier() {
    return SizingTextView.accessGetTextClassifier((SizingTextView) this.value);
  }

  /**
   * Group wire types 3 and 4 bracket the body under the same field number, with no length prefix.
   */
  public void writeGroup(int fieldNumber, Object obj, ProtoSchema schema) {
    ProtoMessage message = (ProtoMessage) obj;
    CodedWriter writer = (CodedWriter) this.value;
    writer.writeTag(fieldNumber, 3);
    schema.writeTo(message, this);
    writer.writeTag(fieldNumber, 4);
  }

  public void scale(float scaleX, float scaleY, long pivot) {
    DrawCanvas canvas = ((CanvasContext) this.value).getCanvas();
    // Pivot x is in the high 32 bits and y in the low. Translating to the pivot, scaling and
    // translating back keeps the pivot fixed: with pivot (10, 20) and scale 2, point (10, 20) maps
    // to itself.
    int pivotXBits = (int) (pivot >> 32);
    float pivotX = Float.intBitsToFloat(pivotXBits);
    int pivotYBits = (int) (pivot & 0xffffffffL);
    canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
    canvas.scale(scaleX, scaleY);
    canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
  }

  /**
   * Uses the same pivot unpacking and translate-around as scale, so rotation turns about the
   * pivot.
   */
  public void rotate(float degrees, long pivot) {
    DrawCanvas canvas = ((CanvasContext) this.value).getCanvas();
    int pivotXBits = (int) (pivot >> 32);
    float pivotX = Float.intBitsToFloat(pivotXBits);
    int pivotYBits = (int) (pivot & 0xffffffffL);
    canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
    canvas.rotate(degrees);
    canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
  }

  public void setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit) {
    SizingTextView.accessSetAutoSizeTextTypeUniformWithPresetSizes((SizingTextView) this.value, presetSizes, unit);
  }

  /**
   * Accepts the values and stores or forwards nothing.
   */
  public void setLineHeight(int unit, float lineHeight) {}

  public int[] getAutoSizeTextAvailableSizes() {
    return SizingTextView.accessGetAutoSizeTextAvailableSizes((SizingTextView) this.value);
  }

  public void checkAction() {
    // throws when the value is missing or of another type
    ((PendingAction) this.value).getClass();
  }

  public void setFirstBaselineToTopHeight(int height) {}

  public void setIntegerRef(IntegerRef ref) {
    this.value = ref;
  }

  public void setLastBaselineToBottomHeight(int height) {}

  public void setInteger(Integer integer) {
    this.value = integer;
  }

  @Override
  public void onEvent(Event event) {
    Sink sink = (Sink) this.value;
    // A zero flags value flushes the sink's buffer and stops; any other event goes to the next
    // chain link if one exists.
    if (event.flags == 0) {
      sink.flush(null, sink.getBuffer());
      return;
    }
    Chain next = sink.next;
    if (next != null) {
      next.handle(event);
    }
  }

  @Override
  public long calculatePosition(
      Point anchor, long outerSize, Direction direction, long innerSize) {
    // Loaded on each call; x offset in the high 32 bits, y in the low.
    long offset = ((PackedOffset) ((Loadable) this.value).load()).packed;
    // Only the horizontal axis depends on layout direction; the vertical pack always passes true.
    int packedX =
        Packing.pack(anchor.x + ((int) (offset >> 32)), (int) (innerSize >> 32), (int) (outerSize >> 32), direction == Direction.Ltr);
    // Masking keeps a negative y from sign-extending over the x half; without it, a y of -1 would
    // set all 64 bits.
    long packedY = ((long) Packing.pack(
              anchor.y + ((int) (offset & 0xffffffffL)), (int) (innerSize & 0xffffffffL), (int) (outerSize & 0xffffffffL), true))
        & 0xffffffffL;
    return packedY | (((long) packedX) << 32);
  }

  public int getAutoSizeStepGranularity() {
    return SizingTextView.accessGetAutoSizeStepGranularity((SizingTextView) this.value);
  }

  public int getAutoSizeTextType() {
    return SizingTextView.accessGetAutoSizeTextType((SizingTextView) this.value);
  }
}
