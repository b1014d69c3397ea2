@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

typealias NavigatorBase = Navigator<*>

/** The navigator's state (Navigator.state), as the lowered dialog host reads it. */
fun Navigator<*>.navigatorState(): NavigatorState = state
