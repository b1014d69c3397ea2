/*
 * WebView whose touch and click handlers still run the default WebView behaviour but always report
 * the event as not handled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class NoTouchWebView extends WebView {
    public NoTouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Touches reach the page but are never reported as handled
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    /**
     * Like onTouchEvent, this runs the normal click handling and then returns false.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
