/*
 * Renders one row of a plugin list for a given index, in one of two modes chosen by kind. Kind 0
 * reads the list as installed plugins. It marks the row active when the plugin's id equals the UI
 * state's activePluginId, and it remembers select and remove callbacks bound to the view model and
 * the plugin. Any other kind reads the list as catalog entries. It finds the matching installed
 * plugin to show its version, marks installation in progress by the same id test, and remembers a
 * cancel callback.
 */
package unnamed

import com.quavato.plus.data.plugin.KatalogDurumu
import com.quavato.plus.data.plugin.KuruluEklenti

class PluginListItemContent(
    @JvmField val plugins: List<*>,
    @JvmField val catalogState: PluginViewModel,
    @JvmField val pluginState: StateHolder,
    @JvmField val kind: Int
) : Function4<ListItemScope, Int, UiComposer, Int, Unit> {

    override fun invoke(
        scope: ListItemScope,
        index: Int,
        composer: UiComposer,
        changedFlags: Int
    ) {
        when (kind) {
            0 -> {
                var dirty = changedFlags
                // When bits 6 are clear, the caller gave no change information about scope, so it
                // is checked here: 4 means changed, 2 means unchanged.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                // Index follows the same scheme with 32 and 16. The combined value is masked with
                // 147, and 146 is the no-change pattern. The row is skipped only for that pattern,
                // and only while the composer is skipping.
                if (((if ((changedFlags and 48) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 147) != 146 || !composer.isSkipping()) {
                    val plugin = plugins[index] as KuruluEklenti
                    composer.startReplaceGroup(18575774)
                    val isPlugInstalled = (pluginState.value as PluginListUiState).activePluginId == plugin.pluginId
                    val selectChanged = composer.changedInstance(catalogState) or composer.changed(plugin)
                    var selectAction = composer.rememberedValue()
                    // The callback is rebuilt when catalogState or the plugin has changed, or when
                    // the slot still holds the empty sentinel on first composition.
                    if (selectChanged || selectAction === RememberSentinel.EMPTY) {
                        selectAction = BoundCallback(1, catalogState, plugin)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onSourceSelected = selectAction as (Boolean) -> Unit
                    // This reads a second remembered slot. Slots are read in call order, so the
                    // select and remove reads must stay in this sequence.
                    val removeChanged = composer.changedInstance(catalogState) or composer.changed(plugin)
                    var onRemove = composer.rememberedValue()
                    if (removeChanged || onRemove === RememberSentinel.EMPTY) {
                        onRemove = BoundAction(3, catalogState, plugin)
                        composer.updateRememberedValue(onRemove)
                    }
                    installedPluginItem(plugin, isPlugInstalled, onSourceSelected, onRemove as () -> Unit, composer, 0)
                    // Closes the replace group opened for this row.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var dirty = changedFlags
                if ((changedFlags and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((((if ((dirty and 48) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 147) == 146) && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val catalogItem = plugins[index] as KatalogDurumu
                    composer.startReplaceGroup(1300575821)
                    var installedPlugin: KuruluEklenti? = null
                    val firstOrNull = (pluginState.value as PluginListUiState).installed
                    // Finds the first installed plugin whose id matches the catalog entry. If none
                    // matches, installedPlugin stays null and so does installedVersion.
                    val it = firstOrNull.iterator()
                    while (true) {
                        if (it.hasNext()) {
                            val element = it.next() as KuruluEklenti
                            if (element.pluginId == catalogItem.kayit.pluginId) {
                                installedPlugin = element
                                break
                            }
                        } else {
                            break
                        }
                    }
                    val installedVersion = installedPlugin?.surum
                    val isInstalling = (pluginState.value as PluginListUiState).activePluginId == catalogItem.kayit.pluginId
                    val cancelChanged = composer.changedInstance(catalogState) or composer.changedInstance(catalogItem)
                    var onCancel = composer.rememberedValue()
                    // Same rebuild rule as for the installed rows, but the catalog entry is
                    // compared with changedInstance.
                    if (cancelChanged || onCancel === RememberSentinel.EMPTY) {
                        onCancel = BoundAction(4, catalogState, catalogItem)
                        composer.updateRememberedValue(onCancel)
                    }
                    catalogEntryItem(catalogItem, installedVersion, isInstalling, onCancel as () -> Unit, composer, 0)
                    composer.end(false)
                }
            }
        }
    }

}
