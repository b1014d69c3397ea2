/*
 * Applies edge-to-edge system bar colours and bar appearance to a window, choosing the insets
 * controller by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends AndroidViewUtils {
    @Override
    public void applySystemBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarProtection, boolean navigationBarProtection) {
        // getClass throws on any null argument before the window is touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowInsetsHelper.setDecorFitsSystemWindows(window, false);
        // A protection flag picks the style's alternate colour and also passes false to the
        // matching appearance setter below.
        window.setStatusBarColor(statusBarProtection ? statusBarStyle.alternateColor : statusBarStyle.defaultColor);
        window.setNavigationBarColor(navigationBarProtection ? navigationBarStyle.alternateColor : navigationBarStyle.defaultColor);
        DelegatingHolder holder = new DelegatingHolder(view);
        int sdk = Build.VERSION.SDK_INT;
        // Each API band gets its own controller: 35 and up, 30 to 34, 26 to 29, and older. For
        // example, API 33 uses DimensionsProvider with argument 1.
        DimensionsProvider controller = sdk >= 35 ? new Api35InsetsController(window, holder, 1) : sdk >= 30 ? new DimensionsProvider(window, holder, 1) : sdk >= 26 ? new Api26InsetsController(window, holder, 0) : new DimensionsProvider(window, holder, 0);
        controller.setStatusBarAppearance(!statusBarProtection);
        controller.setNavigationBarAppearance(!navigationBarProtection);
    }
}
