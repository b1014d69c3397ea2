package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The catalogue button's label (kind 4): SectionRenderer kind 4's "Katalog" and the number of entries in the plugin list state. */
class CatalogContent(private val state: State<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        SectionRenderer(state as ValueState, kind).invoke(scope, composer, changed)
    }
}
