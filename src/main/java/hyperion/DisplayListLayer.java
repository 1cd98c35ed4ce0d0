/*
 * Implements RenderLayer on one platform RenderNode. Most setters and getters forward straight to
 * the node, but the layer type and layer paint are kept here and pushed to the node through
 * updateLayer. setLayerType and clearLayerPaint create the PaintHolder lazily, change it, then
 * call updateLayer, which maps layerType to an applyLayerType mode. record points the
 * RecordingWrapper at the node's recording canvas while the action draws, then restores the
 * previous canvas. draw replays the recorded display list onto another canvas.
 */
package hyperion;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class DisplayListLayer implements RenderLayer {
    /**
     * Its target is handed to the compositing layer as its paint. It stays null until setLayerType
     * or clearLayerPaint first runs, and until then applyLayerType passes a null paint.
     */
    public PaintHolder layerHolder;
    public final RenderNode renderNode = RenderNodeFactory.create();
    /**
     * Starts at 3, which updateLayer treats as having no compositing layer.
     */
    public int layerType = 3;

    @Override
    public final void setScaleX(float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    /**
     * Mode 1 renders the node through an offscreen compositing layer using the holder's paint and
     * marks the rendering as overlapping. Mode 2 turns both off. Any other mode, such as the 0
     * that updateLayer sends, turns off the layer but keeps overlapping rendering on. Example:
     * with layerType 5, updateLayer passes 1, so the holder's paint is applied.
     */
    public final void applyLayerType(RenderNode renderNode, int type) {
        if (type == 1) {
            // The holder's target is cast to Paint, so it must hold one.
            renderNode.setUseCompositingLayer(true, layerHolder != null ? (Paint) layerHolder.target : null);
            renderNode.setHasOverlappingRendering(true);
        } else if (type == 2) {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final void setClipToOutline(boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    @Override
    public final void setOutline(Outline outline) {
        renderNode.setOutline(outline);
    }

    @Override
    public final void setPivotX(float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    @Override
    public final void setPivotY(float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    @Override
    public final void resetRotationX() {
        renderNode.setRotationX(0.0f);
    }

    @Override
    public final void setSpotShadowColor(int color) {
        renderNode.setSpotShadowColor(color);
    }

    /**
     * After this, hasDisplayList reports false until record runs again.
     */
    @Override
    public final void discardDisplayList() {
        renderNode.discardDisplayList();
    }

    @Override
    public final void setAmbientShadowColor(int color) {
        renderNode.setAmbientShadowColor(color);
    }

    @Override
    public final void setLayerType(int layerType) {
        this.layerType = layerType;
        // The holder is created on first use so setBlendMode always has a target. updateLayer then
        // reapplies the node's compositing state.
        PaintHolder layerHolder = this.layerHolder;
        if (layerHolder == null) {
            layerHolder = PaintFactory.create();
            this.layerHolder = layerHolder;
        }
        // The same integer serves as both the stored layer type and the holder's blend mode.
        layerHolder.setBlendMode(layerType);
        updateLayer();
    }

    @Override
    public final float getElevation() {
        return renderNode.getElevation();
    }

    @Override
    public final void setAlpha(float alpha) {
        renderNode.setAlpha(alpha);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        renderNode.getMatrix(matrix);
    }

    @Override
    public final float getAlpha() {
        return renderNode.getAlpha();
    }

    @Override
    public final boolean getClipToOutline() {
        return renderNode.getClipToOutline();
    }

    /**
     * Returns the RenderNode's answer, which is true only when the bounds actually changed.
     */
    @Override
    public final boolean setPosition(int left, int top, int right, int bottom) {
        return renderNode.setPosition(left, top, right, bottom);
    }

    /**
     * Does something only on Android 12 (API 31) or newer; on older releases the call has no
     * effect.
     */
    @Override
    public final void applyRenderEffect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ShadowUtils.applyEffect(renderNode);
        }
    }

    @Override
    public final int getBottom() {
        return renderNode.getBottom();
    }

    @Override
    public final boolean hasDisplayList() {
        return renderNode.hasDisplayList();
    }

    @Override
    public final int getHeight() {
        return renderNode.getHeight();
    }

    @Override
    public final void resetRotationZ() {
        renderNode.setRotationZ(0.0f);
    }

    /**
     * Replays the display list from the most recent record call.
     */
    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public final void offsetTopAndBottom(int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    @Override
    public final void setTranslationX(float translationX) {
        renderNode.setTranslationX(translationX);
    }

    @Override
    public final void offsetLeftAndRight(int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    @Override
    public final void setClipToBounds(boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    @Override
    public final int getLeft() {
        return renderNode.getLeft();
    }

    @Override
    public final void setElevation(float elevation) {
        renderNode.setElevation(elevation);
    }

    @Override
    public final int getRight() {
        return renderNode.getRight();
    }

    @Override
    public final int getTop() {
        return renderNode.getTop();
    }

    @Override
    public final void setCameraDistance(float distance) {
        renderNode.setCameraDistance(distance);
    }

    @Override
    public final void resetRotationY() {
        renderNode.setRotationY(0.0f);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return renderNode.hasOverlappingRendering();
    }

    /**
     * Reapplies the compositing state from the current layerType and holder without changing
     * either.
     */
    @Override
    public final void refreshLayer() {
        updateLayer();
    }

    // Layer type 3 uses no compositing layer; any other type uses one.
    public final void updateLayer() {
        if (layerType == 3) {
            applyLayerType(renderNode, 0);
        } else {
            applyLayerType(renderNode, 1);
        }
    }

    @Override
    public final boolean getClipToBounds() {
        return renderNode.getClipToBounds();
    }

    @Override
    public final void record(LayerContext layerContext, ClipRegion clipRegion, RecordAction recordAction) {
        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        // layerContext.value must be a RecordingWrapper, or the cast throws ClassCastException.
        RecordingWrapper wrapper = (RecordingWrapper) layerContext.value;
        // The caller's canvas is saved so the wrapper can point back to it afterwards. Without
        // this, later draws through the wrapper would go to the finished recording canvas.
        Canvas previousCanvas = wrapper.canvas;
        wrapper.canvas = recordingCanvas;
        // Save and restore bracket the clip, so it limits only what recordAction draws.
        if (clipRegion != null) {
            wrapper.save();
            wrapper.clip(clipRegion);
        }
        recordAction.record(wrapper);
        if (clipRegion != null) {
            wrapper.restore();
        }
        ((RecordingWrapper) layerContext.value).canvas = previousCanvas;
        // Ends the display list that draw later replays. Each beginRecording needs a matching
        // endRecording.
        renderNode.endRecording();
    }

    @Override
    public final void setTranslationY(float translationY) {
        renderNode.setTranslationY(translationY);
    }

    @Override
    public final int getWidth() {
        return renderNode.getWidth();
    }

    @Override
    public final void clearLayerPaint() {
        PaintHolder layerHolder = this.layerHolder;
        if (layerHolder == null) {
            layerHolder = PaintFactory.create();
            this.layerHolder = layerHolder;
        }
        // Clears the color filter, then updateLayer pushes the changed paint back to the node.
        layerHolder.setColorFilter(null);
        updateLayer();
    }

    @Override
    public final void setScaleY(float scaleY) {
        renderNode.setScaleY(scaleY);
    }
}
