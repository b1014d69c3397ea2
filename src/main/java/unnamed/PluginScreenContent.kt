package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * A settings-list item bound to the sync view model's state. Kind 5 (the one the TV settings list
 * uses) is the device-mode picker: SettingsUi's DeviceTypeSelector on the state's deviceType, and
 * a pick stores the mode through the view model (with a do-nothing "done" callback: the save runs it).
 */
class PluginScreenContent(
    val controls: State<*>,
    val viewModel: LocalSyncViewModel,
    val context: Context,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val current = (controls.value as SyncUiState).deviceType
        composer.content { DeviceTypeSelector(current) { mode -> viewModel.setDeviceType(mode) {} } }
    }
}
