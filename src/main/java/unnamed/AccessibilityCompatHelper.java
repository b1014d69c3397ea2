/*
 * Thin static wrappers that forward to platform accessibility and predictive-back APIs, so callers
 * reach these newer AccessibilityNodeInfo and BackEvent methods through one class. Each method
 * makes a single platform call and returns its result unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class AccessibilityCompatHelper {

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void readBoundsInWindow(AccessibilityNodeInfo node, Rect outBounds) {
        // Writes into the Rect the caller supplies instead of returning a new one, so one instance
        // can be reused across calls.
        node.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo node) {
        return node.getContainerTitle();
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo node) {
        return node.isAccessibilityDataSensitive();
    }

    public static float getBackProgress(BackEvent event) {
        // getClass() fails fast with NullPointerException on a null event before the getter runs;
        // the other back-event readers below do the same.
        event.getClass();
        return event.getProgress();
    }

    public static int getBackSwipeEdge(BackEvent back) {
        back.getClass();
        return back.getSwipeEdge();
    }

    public static float getBackTouchX(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchX();
    }

    public static float getBackTouchY(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchY();
    }
}
