/*
 * Updates the owner's stored list of enabled accessibility services whenever touch exploration is
 * switched on or off. The -1 argument asks for every feedback type, and the new on/off value
 * itself is ignored.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final SemanticsConfig owner;

    public TouchExplorationListener(SemanticsConfig semanticsConfig) {
        this.owner = semanticsConfig;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        this.owner.enabledServices = this.owner.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
