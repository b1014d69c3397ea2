@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** LazyRow under its minified name: the modifier, the spacing and the items the lowered calls pass. */
object et0 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        modifier: Modifier, state: Any?, contentPadding: Any?, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composer.content { LazyRow(modifier, horizontalArrangement = horizontalArrangement, content = content as LazyListScope.() -> Unit) }

    /** Offset(x, y) as its packed value. */
    @JvmStatic
    fun i(x: Float, y: Float): Long = Offset(x, y).packedValue
}
