package unnamed

import com.quavato.plus.data.sync.DosyaAktarimDurumu
import com.quavato.plus.data.sync.EsitlemePolicy
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts what the sync service reports into [viewModel]'s state. Kind 1: the running file transfer.
 * Kind 2: the (local IP, web port) pair, giving the IP, the connection code and the browser
 * address; with no IP both are blank.
 */
class SyncFlowCollector(private val viewModel: LocalSyncViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = viewModel.mutableState
        state.value = when (kind) {
            1 -> state.value.copy(transferStatus = value as DosyaAktarimDurumu?)
            else -> {
                val (ip, webPort) = value as Pair<*, *>
                state.value.copy(
                    localIp = ip as String?,
                    connectionCode = if (ip == null) "" else EsitlemePolicy.kisaKodUret(ip),
                    browserAddress = if (ip == null) "" else "http://$ip:$webPort",
                )
            }
        }
    }
}
