/*
 * Abstraction of a layer that stores recorded drawing and replays it through draw. Callers set its
 * geometry (integer bounds and offsets, float translation, scale, pivot, camera distance), its
 * look (alpha, elevation, shadow colours, blend mode, layer paint filter) and its clipping (to
 * bounds or to an outline), then fill it through record.
 */
package hyperion;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * A layer whose drawing is recorded once and replayed; DisplayListLayer keeps it in a RenderNode.
 */
public interface RenderLayer {
    void setScaleX(float scaleX);
    void setScaleY(float scaleY);
    /**
     * Clipping to the outline and clipping to bounds are separate flags, each with its own getter.
     */
    void setClipToOutline(boolean clipToOutline);
    boolean getClipToOutline();
    void setOutline(Outline outline);
    void setPivotX(float pivotX);
    void setPivotY(float pivotY);
    /**
     * Rotation on each axis can only be reset through this interface, never set.
     */
    void resetRotationX();
    void resetRotationY();
    void resetRotationZ();
    void setSpotShadowColor(int color);
    void setAmbientShadowColor(int color);
    void discardDisplayList();
    boolean hasDisplayList();
    /** Sets the blend mode (android.graphics.BlendMode ordinal) the layer is composited with. */
    void setLayerType(int layerType);
    /** Removes the colour filter of the layer paint. */
    void clearLayerPaint();
    void refreshLayer();
    float getElevation();
    void setElevation(float elevation);
    void setAlpha(float alpha);
    float getAlpha();
    void getMatrix(Matrix matrix);
    boolean setPosition(int left, int top, int right, int bottom);
    void applyRenderEffect();
    int getLeft();
    int getTop();
    int getRight();
    int getBottom();
    int getWidth();
    int getHeight();
    void draw(Canvas canvas);
    void offsetTopAndBottom(int offset);
    void offsetLeftAndRight(int offset);
    void setTranslationX(float translationX);
    void setTranslationY(float translationY);
    void setClipToBounds(boolean clipToBounds);
    boolean getClipToBounds();
    void setCameraDistance(float distance);
    boolean hasOverlappingRendering();
    /** Records action into the layer through the context's RecordingWrapper, clipped to clipRegion if given. */
    void record(LayerContext layerContext, ClipRegion clipRegion, RecordAction recordAction);
}
