/*
 * Wraps LazyVerticalGrid behind a static call that takes the lowered argument list. It also holds
 * a nullable slot where the lock icon is built once and then reused.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyVerticalGrid under its minified name: cells, modifier, padding, both spacings and the items. */
object wt0 {
    /** The Filled.Lock icon, built once by ScreenSectionContent (the icon getter's cache). */
    @JvmField var a_2: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * State is typed Any? so callers can pass nothing. Only the columns, modifier, grid state,
     * padding, both arrangements and the item builder reach the grid.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?, reverseLayout: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // When state is null or not a LazyGridState, rememberLazyGridState() makes one and keeps
        // it in the composition, so scroll position survives recomposition. The content is cast to
        // a LazyGridScope receiver lambda, so it must have been built as one.
        LazyVerticalGrid(
            columns, modifier, state as? LazyGridState ?: rememberLazyGridState(), contentPadding = contentPadding, verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement, content = content as LazyGridScope.() -> Unit,
        )
    }
}
