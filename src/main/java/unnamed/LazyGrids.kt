/*
 * Adapts a call with untyped content and trailing composer flags to LazyVerticalGrid. columns,
 * modifier, padding and both arrangements pass straight through. content is cast to a
 * LazyGridScope receiver lambda that the grid runs to add its items.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyVerticalGrid as the lowered code calls it (state, fling and scrolling at their defaults). */
object LazyGrids {
    /**
     * The cast below is unchecked because content arrives as Function1 of unknown types.
     */
    @Suppress("UNCHECKED_CAST")
    fun verticalGrid(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // The cast is not checked at runtime. A lambda whose parameter is not a LazyGridScope
        // fails only when the grid invokes it.
        LazyVerticalGrid(
            columns, modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement, content = content as LazyGridScope.() -> Unit,
        )
    }
}
