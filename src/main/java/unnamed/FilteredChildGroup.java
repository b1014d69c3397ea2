/*
 * A view group that draws its children but hides them otherwise: it measures to zero, ignores
 * layout and layout requests, and reports no children except while drawing. During drawing,
 * drawingChildren lets the real child count through, so the platform's dispatchDraw draws every
 * child. Every child must be a DrawableChild, or the cast in dispatchDraw fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.quavato.plus.R;

public class FilteredChildGroup extends ViewGroup {
    public boolean drawingChildren;

    public FilteredChildGroup(Context context) {
        super(context);
        // Without this, children would be clipped to the group's 0x0 measured size.
        setClipChildren(false);
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * Calls ViewGroup.drawChild on the converted native canvas.
     */
    public final void drawChildSafely(DrawCanvas drawCanvas, DrawableChild drawableChild, long j) {
        super.drawChild(CanvasHelper.toNativeCanvas(drawCanvas), drawableChild, j);
    }

    @Override // android.view.ViewGroup
    public void dispatchDraw(Canvas canvas) {
        // Uses the super count because this class's getChildCount returns 0 outside drawing, which
        // would skip the loop.
        int childCount = super.getChildCount();
        for (int i = 0; i < childCount; i++) {
            DrawableChild drawableChild = (DrawableChild) getChildAt(i);
            // Drawing starts at the first invalidated child, and the single super call then draws
            // all children. If none is invalidated, nothing is drawn.
            if (drawableChild.invalidated) {
                this.drawingChildren = true;
                try {
                    super.dispatchDraw(canvas);
                    return;
                } finally {
                    // The finally resets the flag even if drawing throws, so the child count does
                    // not stay visible.
                    this.drawingChildren = false;
                }
            }
        }
    }

    // Children are only reported while they are being drawn.
    @Override // android.view.ViewGroup
    public int getChildCount() {
        if (this.drawingChildren) {
            return super.getChildCount();
        }
        return 0;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Always measures 0x0; children draw outside these bounds because clipping is off.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void requestLayout() {
    }
}
