/*
 * Backs a drawing layer with a platform RenderNode. It forwards transforms, clipping, shadows and
 * layer type to the node, while keeping its own copy of the bounds and the clip-to-bounds flag.
 * Bounds change only through setPosition or the offset methods, and width and height are derived
 * from that copy. Drawing runs in two steps. record swaps the node's recording canvas into the
 * shared CanvasWrapper, runs the draw block and restores the earlier canvas. drawInto then replays
 * the node onto a canvas. The first instance built after class load also makes a one-time pass
 * over the node's accessors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

public final class RenderNodeLayer implements RenderNodeOps {
    public final RenderNode renderNode;
    /**
     * These bounds mirror the last values sent to the node, so the getters need no native call.
     * They stay 0 until setPosition or an offset changes them.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * getClipToBounds reads this field rather than the node; only setClipToBounds updates it.
     */
    public boolean clipToBounds;
    /**
     * Starts true when the class loads and is cleared by the first constructor, so the accessor
     * pass runs once per class load rather than once per layer.
     */
    public static boolean sInitialized = true;

    public RenderNodeLayer(AutofillView view) {
        this.renderNode = RenderNode.create("Compose", view);
        // The first layer created touches every RenderNode accessor once.
        if (sInitialized) {
            // Each property is written back with its own current value, so the node's transforms
            // stay as they were while every setter and getter is exercised. Clip-to-bounds is
            // forced to false, bounds to zero, and both offsets are 0.
            this.renderNode.setScaleX(this.renderNode.getScaleX());
            this.renderNode.setScaleY(this.renderNode.getScaleY());
            this.renderNode.setTranslationX(this.renderNode.getTranslationX());
            this.renderNode.setTranslationY(this.renderNode.getTranslationY());
            this.renderNode.setElevation(this.renderNode.getElevation());
            this.renderNode.setRotation(this.renderNode.getRotation());
            this.renderNode.setRotationX(this.renderNode.getRotationX());
            this.renderNode.setRotationY(this.renderNode.getRotationY());
            this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
            this.renderNode.setPivotX(this.renderNode.getPivotX());
            this.renderNode.setPivotY(this.renderNode.getPivotY());
            this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
            this.renderNode.setClipToBounds(false);
            this.renderNode.setAlpha(this.renderNode.getAlpha());
            this.renderNode.isValid();
            this.renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            this.renderNode.offsetLeftAndRight(0);
            this.renderNode.offsetTopAndBottom(0);
            // RenderNode shadow colours exist only from API 28, which is why both shadow setters
            // below carry the same guard.
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeShadowHelper shadowHelper = RenderNodeShadowHelper.INSTANCE;
                shadowHelper.setAmbientShadowColor(this.renderNode, shadowHelper.getAmbientShadowColor(this.renderNode));
                shadowHelper.setSpotShadowColor(this.renderNode, shadowHelper.getSpotShadowColor(this.renderNode));
            }
            // The pass ends with the display list discarded and layer type 0.
            RenderNodeDisplayListHelper.INSTANCE.discardDisplayList(this.renderNode);
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
            sInitialized = false;
        }
    }

    @Override
    public final void offsetVertically(int i) {
        this.top += i;
        this.bottom += i;
        this.renderNode.offsetTopAndBottom(i);
    }

    @Override
    public final void offsetHorizontally(int i) {
        this.left += i;
        this.right += i;
        this.renderNode.offsetLeftAndRight(i);
    }

    @Override
    public final int getBottom() {
        return this.bottom;
    }

    @Override
    public final int getTop() {
        return this.top;
    }

    @Override
    public final int getLeft() {
        return this.left;
    }

    @Override
    public final int getRight() {
        return this.right;
    }

    @Override
    public final int getWidth() {
        return this.right - this.left;
    }

    @Override
    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final boolean setPosition(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
        return this.renderNode.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setOutline(Outline outline) {
        this.renderNode.setOutline(outline);
    }

    @Override
    public final void setClipToBounds(boolean z) {
        this.clipToBounds = z;
        this.renderNode.setClipToBounds(z);
    }

    @Override
    public final boolean getClipToBounds() {
        return this.clipToBounds;
    }

    @Override
    public final void setClipToOutline(boolean z) {
        this.renderNode.setClipToOutline(z);
    }

    @Override
    public final boolean getClipToOutline() {
        return this.renderNode.getClipToOutline();
    }

    @Override
    public final void setAlpha(float f) {
        this.renderNode.setAlpha(f);
    }

    @Override
    public final float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public final void setScaleX(float f) {
        this.renderNode.setScaleX(f);
    }

    @Override
    public final void setScaleY(float f) {
        this.renderNode.setScaleY(f);
    }

    @Override
    public final void setTranslationX(float f) {
        this.renderNode.setTranslationX(f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.renderNode.setTranslationY(f);
    }

    @Override
    public final void setShadowColor(int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            RenderNodeShadowHelper.INSTANCE.setSpotShadowColor(this.renderNode, i);
        }
    }

    @Override
    public final void setAmbientShadowColor(int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            RenderNodeShadowHelper.INSTANCE.setAmbientShadowColor(this.renderNode, i);
        }
    }

    @Override
    public final void setElevation(float f) {
        this.renderNode.setElevation(f);
    }

    @Override
    public final float getElevation() {
        return this.renderNode.getElevation();
    }

    @Override
    public final void setRotation(float f) {
        this.renderNode.setRotation(f);
    }

    @Override
    public final void resetRotationX() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override
    public final void resetRotationY() {
        this.renderNode.setRotationY(0.0f);
    }

    @Override
    public final void setPivotX(float f) {
        this.renderNode.setPivotX(f);
    }

    @Override
    public final void setPivotY(float f) {
        this.renderNode.setPivotY(f);
    }

    @Override
    public final void setCameraDistance(float f) {
        this.renderNode.setCameraDistance(-f);
    }

    @Override
    public final void setLayerTypeFromMode(int i) {
        if (i == 1) {
            this.renderNode.setLayerType(2);
            this.renderNode.setHasOverlappingRendering(true);
        } else if (i == 2) {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(false);
        } else {
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final boolean enableOverlappingRendering() {
        return this.renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public final boolean isValid() {
        return this.renderNode.isValid();
    }

    @Override
    public final void discardDisplayList() {
        RenderNodeDisplayListHelper.INSTANCE.discardDisplayList(this.renderNode);
    }

    @Override
    public final void record(xp drawScope, ResourceRegistry resourceRegistry, DrawBlock drawBlock) {
        DisplayListCanvas canvas = this.renderNode.start(getWidth(), getHeight());
        CanvasWrapper wrapper = drawScope.a;
        Canvas previousCanvas = wrapper.nativeCanvas;
        wrapper.nativeCanvas = (Canvas) (Object) canvas;
        // A non-null clip resource is bracketed by save and restore, so the clip applies only
        // inside this draw block.
        if (resourceRegistry != null) {
            wrapper.save();
            wrapper.clip(resourceRegistry);
        }
        drawBlock.invoke(wrapper);
        if (resourceRegistry != null) {
            wrapper.restore();
        }
        // Points the shared wrapper back at its earlier canvas before the recording is ended.
        wrapper.nativeCanvas = previousCanvas;
        this.renderNode.end(canvas);
    }

    @Override
    public final void drawInto(Canvas canvas) {
        ((DisplayListCanvas) (Object) canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final void fillMatrix(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    @Override
    public final void release() {
    }
}
