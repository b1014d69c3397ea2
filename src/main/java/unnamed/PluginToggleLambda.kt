/*
 * Suspending plugin action whose mode is set by the constructor used: the three-argument form sets
 * a plugin's enabled state, the two-argument form removes it. Both modes write the view model's
 * mutable state and call loadCatalog.
 */
package unnamed

import android.util.Log

internal class PluginToggleLambda private constructor(
    private val kind: Int,
    private val viewModel: PluginViewModel,
    private val pluginId: String,
    // requested state when toggling, removal result when removing
    private var enabled: Boolean
) {
    constructor(viewModel: PluginViewModel, pluginId: String, enabled: Boolean) : this(0, viewModel, pluginId, enabled)

    constructor(viewModel: PluginViewModel, pluginId: String) : this(1, viewModel, pluginId, false)

    public suspend operator fun invoke() {
        val cat = viewModel.mutableState
        val mgr = viewModel.pluginManager
        when (kind) {
            0 -> {
                mgr.acKapat(pluginId, enabled)
                val state = cat.value
                // Only the entry whose pluginId matches is copied with the requested acik value;
                // all others are kept unchanged.
                val list = cat.value.installed.map {
                    if (it.pluginId == pluginId) it.copy(acik = enabled) else it
                }
                cat.value = state.copy(installed = list)
                viewModel.loadCatalog()
            }
            else -> {
                val state = cat.value
                // Marks this plugin as busy, closes the confirmation and clears any earlier message before
                // removal starts.
                cat.value = state.copy(activePluginId = pluginId, removeTarget = null, message = null)
                // The Boolean from sil overwrites enabled and then chooses the message shown.
                val silmeSonuc = mgr.sil(pluginId)
                Log.w("QuavatoPlugin", "eklenti kaldirildi: $pluginId sonuc=$silmeSonuc")
                enabled = silmeSonuc
                viewModel.loadCatalog()
                // State is read again after loadCatalog rather than reusing the earlier copy, so
                // changes made in between are kept.
                val state2 = cat.value
                val msg: String
                if (enabled) {
                    msg = "Eklenti kaldırıldı. Değişikliklerin tamamı uygulamayı yeniden başlattığında geçerli olur."
                } else {
                    msg = "Eklenti kaldırılamadı."
                }
                // activePluginId is cleared in both outcomes, ending the busy mark set before
                // removal.
                cat.value = state2.copy(activePluginId = null, message = msg)
            }
        }
    }
}
