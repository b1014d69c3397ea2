/*
 * Adds a route to a NavGraphBuilder and hands its lowered content lambda the destination scope and
 * back-stack entry.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** navigation-compose's NavGraphBuilder.composable(route) { … }, as the lowered code calls it. */
object NavRoutes {
    /**
     * The mask is ignored, and the content always gets 0 as its changed bits.
     */
    @JvmStatic
    fun addRoute(builder: NavGraphBuilder, route: String, content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit, mask: Int) =
        builder.composable(route) { content(this, it, currentComposer, 0) }
}
