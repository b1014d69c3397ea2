package unnamed

import androidx.compose.runtime.Composer

/** The TV catalogue list's header item (kind 0): the section title "Katalog (n)" over the state's catalogue. */
class CatalogHeaderContent(private val uiState: PluginListUiState, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        sectionHeader("Katalog (" + uiState.catalog.size + ")", composer, 0)
}
