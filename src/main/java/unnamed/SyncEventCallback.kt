package unnamed

import com.quavato.plus.data.sync.BulunanCihaz
import com.quavato.plus.data.sync.GelenEsitlemeIstegi

/**
 * The sync service's callbacks into [viewModel]'s state. Kind 1: an incoming request to approve,
 * or null once it is answered. Kind 2: the devices found on the network.
 */
class SyncEventCallback(private val viewModel: LocalSyncViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val state = viewModel.mutableState
        state.value = when (kind) {
            1 -> state.value.copy(incomingRequest = value as GelenEsitlemeIstegi?)
            else -> state.value.copy(devices = value as List<BulunanCihaz>)
        }
    }
}
