/*
 * Layout-change listener with two behaviours chosen by kind. Kind 0 keeps a PlayerControlView's
 * popup placed correctly while the view resizes. Any other kind works out from the sizes of a
 * ControlVisibilityHelper's views whether it should be in compact mode, then schedules follow-up
 * work on the view's message queue.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements android.view.View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                PlayerControlView controlView = (PlayerControlView) target;
                int margin = controlView.popupMargin;
                PopupWindow popup = controlView.popupWindow;
                // The popup moves only when the view's width or height really changed and only
                // while the popup is showing. A pure move that keeps the same size does nothing.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popup.isShowing()) {
                    controlView.updatePosition();
                    // PopupWindow.update with -1 for width and height keeps the popup's current
                    // size. The x offset is controlView width minus popup width minus margin (for
                    // example 1080 - 400 - 16 = 664), and the y offset lifts the popup by its own
                    // height plus the margin.
                    popup.update(view, controlView.getWidth() - popup.getWidth() - margin, (-popup.getHeight()) - margin, -1, -1);
                    return;
                }
                return;
            default:
                ControlVisibilityHelper helper = (ControlVisibilityHelper) target;
                View root = helper.root;
                // This is the space inside root with padding removed on both sides, so a width of
                // 1000 with 20 padding on each side gives 960.
                int rootInnerWidth = (root.getWidth() - root.getPaddingLeft()) - root.getPaddingRight();
                int rootInnerHeight = (root.getHeight() - root.getPaddingBottom()) - root.getPaddingTop();
                View primary = helper.primaryView;
                int primaryMeasured = ControlVisibilityHelper.measureExtent(primary);
                int zero = 0;
                int primaryPadX;
                if (primary != null) {
                    int paddingLeft = primary.getPaddingLeft();
                    primaryPadX = primary.getPaddingRight() + paddingLeft;
                } else {
                    primaryPadX = 0;
                }
                // The primary view's content width is its measureExtent less its left and right
                // padding.
                int availableWidth = primaryMeasured - primaryPadX;
                int primaryHeight;
                if (primary == null) {
                    primaryHeight = 0;
                } else {
                    // The height counts vertical margins when the layout params carry them.
                    // Vertical padding is subtracted below, which gives availableHeight.
                    primaryHeight = primary.getHeight();
                    ViewGroup.LayoutParams layoutParams = primary.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        primaryHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int primaryPadY;
                if (primary != null) {
                    int paddingTop = primary.getPaddingTop();
                    primaryPadY = primary.getPaddingBottom() + paddingTop;
                } else {
                    primaryPadY = 0;
                }
                int availableHeight = primaryHeight - primaryPadY;
                int secondaryMeasured = ControlVisibilityHelper.measureExtent(helper.leadingView);
                // The needed width is the larger of two values: the primary's content width, or
                // the leading and trailing extents placed side by side.
                int maxNeeded = Math.max(availableWidth, ControlVisibilityHelper.measureExtent(helper.trailingView) + secondaryMeasured);
                View secondary = helper.secondaryView;
                int secondaryHeight;
                if (secondary == null) {
                    secondaryHeight = 0;
                } else {
                    secondaryHeight = secondary.getHeight();
                    ViewGroup.LayoutParams layoutParams = secondary.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        secondaryHeight += params.topMargin + params.bottomMargin;
                    }
                }
                boolean fits;
                // The flag is true when the inner width is no larger than the needed width, or
                // when the inner height is no larger than two secondary heights plus the primary's
                // content height. For example, inner 960x600 with needed 800, secondary 150 and
                // content height 200 gives 960 > 800 and 600 > 500, so the flag is false.
                if (rootInnerWidth <= maxNeeded || rootInnerHeight <= secondaryHeight * 2 + availableHeight) {
                    fits = true;
                } else {
                    fits = false;
                }
                // Only a change of state posts the kind-1 runnable. Posting runs it later on the
                // view's thread, not inside this layout callback.
                if (helper.compact != fits) {
                    helper.compact = fits;
                    view.post(new VisibilityRunnable(helper, 1));
                }
                int widthChanged = (right - left) != (oldRight - oldLeft) ? 1 : zero;
                // helper.compact is read after the update above. So a width change while not
                // compact also posts the kind-2 runnable, even in the same call that just left
                // compact mode.
                if (!helper.compact && widthChanged != 0) {
                    view.post(new VisibilityRunnable(helper, 2));
                }
                return;
        }
    }
}
