package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** LazyListScope.item(key) { … } as the lowered Java code calls it, the content in lowered form (scope, composer, changed). */
object LazyListBuilder {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemDefault(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(key) { (content as (Any?, Composer, Int) -> Any?)(this, currentComposer, 0) }
}
