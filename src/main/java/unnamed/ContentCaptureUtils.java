/*
 * Sets how important a view is to Android content capture.
 */
package unnamed;

import android.view.View;

public abstract class ContentCaptureUtils {
    public static void setContentCaptureImportance(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
