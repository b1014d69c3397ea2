package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The catalogue button's label (kind 4): "Katalog" and the number of entries in the plugin list state. */
class CatalogContent(private val state: State<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.content {
        Text("Katalog (${(state.value as CatalogState).catalog.size})")
    }
}
