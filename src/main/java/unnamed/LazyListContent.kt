package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** LazyListScope's item and items as the lowered Java code calls them (content: a ComposableBlock). */
object LazyListContent {
    /** item(key) { content }; the mask's bit 2 leaves the content type at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(key) { (content as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0) }

    /** items(count, key, contentType) { index -> content }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addItems(scope: LazyListScope, count: Int, key: Function1<*, *>, contentType: Function1<*, *>, content: Any) =
        scope.items(count, { (key as (Any?) -> Any)(it) }, { (contentType as (Any?) -> Any?)(it) }) {
            (content as Function4<Any?, Any?, Any?, Any?, Any?>)(this, it, currentComposer, 0)
        }
}
