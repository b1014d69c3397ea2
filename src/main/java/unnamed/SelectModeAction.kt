package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A device-mode option's click in the phone settings: a mode other than the current one is stored
 * through the view model (setDeviceType), and once it is saved the row closes and the app restarts
 * in the new mode (UiAction 12); picking the current mode only closes the row.
 */
class SelectModeAction(
    private val mode: DeviceMode,
    private val controller: LocalSyncViewModel,
    private val settingsState: State<*>,
    private val expanded: MutableState<Any?>,
    private val context: Context,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if ((settingsState.value as SyncUiState).deviceType == mode) {
            expanded.value = false
            return
        }
        controller.setDeviceType(mode, UiAction(12, context, expanded) as () -> Unit)
    }
}
