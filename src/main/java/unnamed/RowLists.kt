/*
 * Adapts LazyRow to the lowered calling shape, where every argument is passed by position with the
 * composer and its change masks at the end.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyRow as the picker rows call it: an optional modifier, the content padding, the spacing and the items. */
object RowLists {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyRow(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // Only modifier, contentPadding, horizontalArrangement and content reach LazyRow; a null
        // modifier becomes the empty Modifier and a null padding becomes PaddingValues() with zero
        // on every side.
        LazyRow(
            modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(), horizontalArrangement = horizontalArrangement,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
