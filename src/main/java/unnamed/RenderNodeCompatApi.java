/*
 * Static one-call wrappers around RenderNode property setters and WindowInsets.Builder. Each
 * passes its argument straight to the platform method, so callers can set these properties through
 * a single entry point. The class holds no state.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeCompatApi {
    public static WindowInsets.Builder newInsetsBuilder() {
        // Starts from a builder with no insets set.
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        // The new builder starts from the given insets; the setters below then change single inset
        // types on it.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        // The null second argument gives no Paint for the layer.
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // Turns the compositing layer on, again with no Paint.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void resetRotationY(RenderNode renderNode) {
        // Sets Y rotation to zero, removing any earlier Y rotation on this node.
        renderNode.setRotationY(0.0f);
    }

    public static void setAmbientShadowColorCompat(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setClipToOutlineCompat(RenderNode renderNode, boolean z) {
        // The flag decides whether drawing is clipped to the node's outline.
        renderNode.setClipToOutline(z);
    }

    public static void setElevationCompat(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setMandatorySystemGestureInsetsCompat(WindowInsets.Builder builder, Insets insets) {
        // Changes only the mandatory system gesture insets on the builder; other inset types keep
        // their values.
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setPivotYCompat(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setRotationZCompat(RenderNode renderNode, float f) {
        // The angle goes straight to RenderNode.setRotationZ unchanged.
        renderNode.setRotationZ(f);
    }

    public static void setSystemGestureInsetsCompat(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsetsCompat(WindowInsets.Builder builder, Insets insets) {
        // Writes the system window insets into the builder, leaving other inset types unchanged.
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsetsCompat(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setTranslationYCompat(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }
}
