package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** Compose's LazyListScope, as the lowered code names it. */
typealias ItemListScope = LazyListScope

/** LazyListScope.items with the item content in lowered form (a ComposableBlock). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: (Int) -> Any?, content: ComposableBlock) =
    items(count, key as ((Int) -> Any)?, contentType) { index -> content.invoke(this, index, currentComposer, 0) }

/** LazyListScope.item with the item content in lowered form (a ComposableBlock). */
fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableBlock) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }
