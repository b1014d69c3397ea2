/*
 * Bridges calls that carry composer, changed and default arguments to Compose's LazyRow and
 * LazyColumn. row and column forward every argument unchanged to lazyRow and lazyColumn. The one
 * exception is that column first turns a null vertical arrangement into Arrangement.Top. lazyRow
 * and lazyColumn then hand a block that builds the list to composer.content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** LazyRow as the lowered code calls it (state, padding, fling and scrolling at their defaults). */
object LazyLists {
    /**
     * LazyRow receives only the modifier, the arrangement, the alignment and the content, and a
     * null verticalAlignment becomes Alignment.Top. The content cast is unchecked because function
     * types are erased, so a lambda that cannot take a LazyListScope receiver fails only when
     * LazyRow invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    fun lazyRow(
        modifier: Modifier, state: Any?, contentPadding: Any?, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        LazyRow(
            modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment ?: Alignment.Top,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /** LazyColumn, the same way. */
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // A null horizontalAlignment becomes Alignment.Start here, the counterpart of Top in
        // lazyRow.
        LazyColumn(
            modifier, verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /** lazyRow and lazyColumn under the names SeriesDetailContent calls. */
    fun row(
        modifier: Modifier, state: Any?, contentPadding: Any?, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default)

    /**
     * Unlike row, column accepts a null arrangement and substitutes Arrangement.Top, because
     * lazyColumn's own parameter is non-null.
     */
    fun column(
        modifier: Modifier, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = lazyColumn(modifier, state, contentPadding, verticalArrangement ?: Arrangement.Top, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default)
}
