/*
 * Exposes rememberLazyGridState as a static call that takes the composer explicitly.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer

/** rememberLazyGridState under its minified holder's name. */
object x31 {
    /**
     * The grid state is remembered, so the same instance comes back on each recomposition.
     */
    @JvmStatic
    fun a(composer: Composer): LazyGridState = composer.content { rememberLazyGridState() }
}
