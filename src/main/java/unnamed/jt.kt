@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItemColors

/** Material3's ColorScheme under its minified name. */
typealias jt = ColorScheme

/** The scheme's cached default NavigationBarItemColors. */
var ColorScheme.R: NavigationBarItemColors?
    get() = defaultNavigationBarItemColorsCached
    set(value) { defaultNavigationBarItemColorsCached = value }
