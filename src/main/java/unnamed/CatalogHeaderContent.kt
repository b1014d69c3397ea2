package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

/** The TV catalogue list's header item (kind 0): SectionRenderer kind 5's section title "Katalog (n)" over the state's catalogue. */
class CatalogHeaderContent(private val uiState: PluginListUiState, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        SectionRenderer(mutableStateOf<Any?>(uiState), 5).invoke(scope, composer, changed)
    }
}
