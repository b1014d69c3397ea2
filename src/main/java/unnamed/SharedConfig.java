/*
 * Holds one AccessibilityNodeCompat built at class load. Its delegate is created only when
 * FeatureFlags reports enabled, and is otherwise null.
 */
package unnamed;

public final class SharedConfig {
    public static final AccessibilityNodeCompat SHARED;

    static {
        AccessibilityNodeCompat accessibilityNodeCompat = new AccessibilityNodeCompat(18, false);
        accessibilityNodeCompat.delegate = FeatureFlags.isEnabled() ? accessibilityNodeCompat.createDelegate() : null;
        SHARED = accessibilityNodeCompat;
    }
}
