/*
 * A SystemBarStyler that applies window attributes by passing the window's layout params to
 * WindowParamsHelper.apply.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends SystemBarStyler {
    @Override
    public void applyWindowAttributes(Window window) {
        // The getClass call throws NullPointerException when window is null, before the attributes
        // are read.
        window.getClass();
        WindowParamsHelper.apply(window.getAttributes());
    }
}
