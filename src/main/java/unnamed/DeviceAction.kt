package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.sync.BulunanCihaz

/**
 * A found device's buttons on the sync screen: with the view model (kind 0) it sends this device's data
 * to it with the PIN typed; with the launcher it keeps the device as the pending target and opens the
 * document picker for a file to send.
 */
class DeviceAction private constructor(
    private val viewModel: LocalSyncViewModel?, private val device: BulunanCihaz, private val pinInput: MutableState<*>?,
    private val launcher: Launcher?, private val pendingTarget: MutableState<*>?,
) : () -> Unit {
    constructor(viewModel: LocalSyncViewModel, device: BulunanCihaz, pinInput: MutableState<*>, kind: Int) : this(viewModel, device, pinInput, null, null)
    constructor(device: BulunanCihaz, launcher: Launcher, pendingTarget: MutableState<*>) : this(null, device, null, launcher, pendingTarget)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (viewModel != null) {
            viewModel.sendMessage(device.port, device.ip, pinInput!!.value as String)
        } else {
            (pendingTarget as MutableState<Any?>).value = device
            launcher!!.launch(arrayOf("*/*"))
        }
    }
}
