package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each caseIndex maps to a fixed route or to navigateUp. Several indices share a route, so editing
 * one case leaves its twins unchanged.
 */
public final class TabNavigationAction implements Function0 {
    public final int caseIndex;
    public final Navigator navigator;

    /**
     * caseIndex is not range-checked. Any value outside 0..28, such as 29 or -1, takes the default
     * branch.
     */
    public TabNavigationAction(Navigator navigator, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
    }

    /**
     * Every branch returns Unit.INSTANCE, and none returns a value of its own.
     */
    @Override
    public final Object invoke() {
        final Navigator navigator = this.navigator;
        // Indices 0, 3, 10 and 14 go to plugin_list. Indices 9, 15, 16, 21 to 24 and 28 only go
        // up. Indices 6, 11, 17 and 25 go to listelerim.
        switch (caseIndex) {
            case 0: {
                NavigationRouter.navigate$default(navigator, "plugin_list", null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationRouter.navigate$default(navigator, "lan_sync", null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationRouter.navigate$default(navigator, "subtitle_settings", null, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                NavigationRouter.navigate$default(navigator, "plugin_list", null, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationRouter.navigate$default(navigator, "lan_sync", null, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationRouter.navigate$default(navigator, "subtitle_settings", null, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                NavigationRouter.navigate$default(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 7: {
                NavigationRouter.navigate$default(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 8: {
                NavigationRouter.navigate$default(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 9: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 10: {
                NavigationRouter.navigate$default(navigator, "plugin_list", null, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                NavigationRouter.navigate$default(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 12: {
                NavigationRouter.navigate$default(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 13: {
                NavigationRouter.navigate$default(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
            case 14: {
                NavigationRouter.navigate$default(navigator, "plugin_list", null, 6);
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
                NavigationRouter.navigate$default(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 18: {
                NavigationRouter.navigate$default(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 19: {
                NavigationRouter.navigate$default(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 20: {
                NavigationRouter.navigate$default(navigator, "settings", null, 6);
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
                NavigationRouter.navigate$default(navigator, "listelerim", null, 6);
                return Unit.INSTANCE;
            }
            case 26: {
                NavigationRouter.navigate$default(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 27: {
                NavigationRouter.navigate$default(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
            case 28: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                // Navigate to the lists screen unless it can be reached by popping the back stack.
                if (!navigator.popBackStackTo("listelerim", false, false) || !navigator.finishPop()) {
                    // Also runs when the pop succeeds but finishPop returns false. finishPop is
                    // never called after a failed pop.
                    NavigationRouter.navigate$default(navigator, "listelerim", null, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
