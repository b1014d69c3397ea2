/*
 * Performs one navigation step on a NavController when invoked as a no-argument Kotlin function,
 * picked by the case index fixed at construction. Most cases call NavigationUtils.navigate with a
 * route name, and every such call passes null and 6. The other cases call navigateUp. Many indices
 * share a route; for example, 0, 3, 10 and 14 all open plugin_list. An index outside 0 to 28 takes
 * the default branch, which returns to an existing listelerim entry on the back stack if there is
 * one.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabNavigationAction implements Function0 {
    public final int caseIndex;
    public final NavController navigator;

    public TabNavigationAction(NavController navigator, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        final NavController navigator = this.navigator;
        // Index to route: plugin_list at 0, 3, 10, 14; lan_sync at 1, 4; subtitle_settings at 2,
        // 5; listelerim at 6, 11, 17, 25; media at 7, 18, 26; favorites at 8, 12, 19; settings at
        // 13, 20, 27.
        switch (caseIndex) {
            case 0: {
                NavigationUtils.navigate(navigator, "plugin_list", null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationUtils.navigate(navigator, "lan_sync", null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationUtils.navigate(navigator, "subtitle_settings", null, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                NavigationUtils.navigate(navigator, "plugin_list", null, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationUtils.navigate(navigator, "lan_sync", null, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationUtils.navigate(navigator, "subtitle_settings", null, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                NavigationUtils.navigate(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 7: {
                NavigationUtils.navigate(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 8: {
                NavigationUtils.navigate(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 9: {
                // Cases 9, 15, 16, 21 to 24 and 28 all move up one level rather than opening a
                // named route.
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 10: {
                NavigationUtils.navigate(navigator, "plugin_list", null, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                NavigationUtils.navigate(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 12: {
                NavigationUtils.navigate(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 13: {
                NavigationUtils.navigate(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
            case 14: {
                NavigationUtils.navigate(navigator, "plugin_list", null, 6);
                return Unit.INSTANCE;
            }
            case 15: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 16: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 17: {
                NavigationUtils.navigate(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 18: {
                NavigationUtils.navigate(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 19: {
                NavigationUtils.navigate(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 20: {
                NavigationUtils.navigate(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
            case 21: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 22: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 23: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 24: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 25: {
                NavigationUtils.navigate(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 26: {
                NavigationUtils.navigate(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 27: {
                NavigationUtils.navigate(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
            case 28: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            // Negative indices and any index above 28 land here.
            default: {
                // Navigate to the lists screen unless it can be reached by popping the back stack.
                if (!navigator.popBackStack("listelerim", false, false)) {
                    // With inclusive false, a successful pop leaves listelerim on top. Only a
                    // false result, meaning nothing was popped, reaches this fresh navigation.
                    NavigationUtils.navigate(navigator, "listelerim", null, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
