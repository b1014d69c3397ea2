package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The Compose runtime's Composer, as the lowered code names it. */
typealias UiComposer = Composer

/** Composer.skipping, as the lowered code asks it. */
fun Composer.shouldSkip(): Boolean = skipping

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (true) or a replace group (false), as the composer's own end(isNode) does. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Calls a @Composable from lowered code with this composer (../shared/BUILDING.md, "Lowered Compose code"). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.content(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
