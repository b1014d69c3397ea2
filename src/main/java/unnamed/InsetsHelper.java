package unnamed;

import android.view.View;

public abstract class InsetsHelper {
    /**
     * Request that {@code view} re-apply window insets.
     */
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
