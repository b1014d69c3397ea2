package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The Compose runtime's Composer, as PluginCatalogUiKt names it. */
typealias AppComposer = Composer

/** The restart block of a recompose scope, as PluginCatalogUiKt sets it (ScopeUpdateScope.updateScope). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block as (Composer, Int) -> Unit)
