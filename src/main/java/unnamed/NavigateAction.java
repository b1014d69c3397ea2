/*
 * Runs one fixed navigation step on a NavController when invoked as a no-argument Kotlin function.
 * The case index given at construction selects the step. Cases 0 and 4 both open media, and cases
 * 1 and 5 both open favorites. Case 2 and any other index open settings. Every route goes through
 * NavigationUtils.navigate with null and 6.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int caseIndex;
    public final NavController navigator;

    public NavigateAction(NavController navigator, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        final NavController navigator = this.navigator;
        // Case 3 is the only branch that moves up the back stack instead of opening a named route.
        switch (caseIndex) {
            case 0: {
                NavigationUtils.navigate(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationUtils.navigate(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationUtils.navigate(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                navigator.navigateUp();
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationUtils.navigate(navigator, "media", null, 6);
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationUtils.navigate(navigator, "favorites", null, 6);
                return Unit.INSTANCE;
            }
            default: {
                NavigationUtils.navigate(navigator, "settings", null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
