/*
 * Holds the drawing parameters for a shape drawable so that new drawables can be created from one
 * shared state. newDrawable wraps this state in a ShapeStateDrawable and sets both of its
 * path-dirty flags. The fields are public and mutable, so drawables built from the same state see
 * the same values.
 */
package hyperion;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShapeConstantState extends Drawable.ConstantState {
   public ShapeModel shape;
   public ColorStateList tint;
   public Rect bounds;
   public Paint.Style style;
   public float radius;
   public float cornerRadius;
   public PorterDuff.Mode tintMode;
   public GradientSpec gradient;
   public ShapeEffect effect;
   public float strokeWidth;
   public float elevation;
   public ColorStateList fillColor;
   public ColorStateList strokeColor;
   public float inset;
   public int color;
   public int size;
   public int rotation;

   @Override
   public final Drawable newDrawable() {
      ShapeStateDrawable drawable = new ShapeStateDrawable(this);
      // Both the fill and the stroke path flags are set on each new drawable.
      drawable.pathDirty = true;
      drawable.strokePathDirty = true;
      return drawable;
   }

   @Override
   public final int getChangingConfigurations() {
      // Returning 0 reports that this state depends on no configuration changes.
      return 0;
   }
}
