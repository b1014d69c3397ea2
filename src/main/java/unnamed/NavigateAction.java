package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Indices 0 and 4 open media, and 1 and 5 open favorites. Index 3 goes up. Index 2 and any other
 * value, such as 6 or -1, open settings.
 */
public final class NavigateAction implements Function0 {
    public final int caseIndex;
    public final Navigator navigator;

    public NavigateAction(Navigator navigator, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        final Navigator navigator = this.navigator;
        switch (caseIndex) {
            case 0: {
                NavigationRouter.navigate$default(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationRouter.navigate$default(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationRouter.navigate$default(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationRouter.navigate$default(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationRouter.navigate$default(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            default: {
                NavigationRouter.navigate$default(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
