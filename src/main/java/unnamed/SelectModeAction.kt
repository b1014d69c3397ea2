package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A device-mode option's click in the phone settings: a mode other than the current one is stored
 * through the view model (setDeviceType saves it; the app follows the stored mode through
 * deviceModeFlow), and the options row closes.
 */
class SelectModeAction(
    private val mode: DeviceMode,
    private val controller: LocalSyncViewModel,
    private val settingsState: State<*>,
    private val expanded: MutableState<Any?>,
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if ((settingsState.value as SyncUiState).deviceType != mode) controller.setDeviceType(mode, null)
        expanded.value = false
    }
}
