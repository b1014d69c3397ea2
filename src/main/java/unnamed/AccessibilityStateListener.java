/*
 * Keeps SemanticsConfig.enabledServices in step with the accessibility manager: on each state
 * change it reloads the list of enabled services, or empties it when accessibility is off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import kotlin.collections.CollectionsKt;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final SemanticsConfig config;

    public AccessibilityStateListener(SemanticsConfig config) {
        this.config = config;
    }

    public final void onAccessibilityStateChanged(boolean enabled) {
        // -1 is the all-bits feedback mask, so services of every feedback type are listed.
        this.config.enabledServices = enabled ? this.config.accessibilityManager.getEnabledAccessibilityServiceList(-1) : CollectionsKt.emptyList();
    }
}
