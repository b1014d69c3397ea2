/*
 * Sends a local-network sync packet and reports progress through the view model's state. It marks
 * the state busy and clears old messages. It builds the packet on the IO dispatcher with
 * SyncTaskLambda, then passes it to paketiGonder with the captured ip, port and message. Every
 * outcome, including an exception, sets isBusy back to false along with a success or error
 * message.
 */
package unnamed

import com.quavato.plus.data.sync.EsitlemeGonderimSonucu
import com.quavato.plus.data.sync.EsitlemeHata
import com.quavato.plus.data.sync.EsitlemePaketi
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

final class LocalSyncSendLambda(
    @JvmField val viewModel : LocalSyncViewModel,
    @JvmField val syncService : YerelAgEsitlemeServisi,
    @JvmField val ip : String?,
    @JvmField val port : Int,
    @JvmField val message : String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var state = viewModel.mutableState
        state.value = state.value.copy(isBusy = true, successMessage = null, errorMessage = null)
        try {
            // Each update copies the current state.value, so fields other than isBusy and the two
            // messages are kept.
            val packet = withContext(
                Dispatchers.IO,
                SyncTaskLambda(3, viewModel.appScope, LocalSyncViewModel.getDeviceName(), state.value.syncMode)::run
            ) as EsitlemePaketi
            // A null ip throws here and is caught below as BAGLANAMADI, and a null message is sent
            // as an empty string.
            var sendResult = syncService.paketiGonder(ip!!, port, message.orEmpty(), packet)
            // Both outcomes clear isBusy. A failure shows the error's user message, and a
            // success shows the summary text.
            state.value = when (sendResult) {
                is EsitlemeGonderimSonucu.Basarisiz -> {
                    state.value.copy(isBusy = false, successMessage = null, errorMessage = sendResult.hata.kullaniciMesaji)
                }
                is EsitlemeGonderimSonucu.Basarili -> {
                    state.value.copy(isBusy = false, successMessage = "Gönderim tamamlandı: " + sendResult.ozet.aciklamaMetni(), errorMessage = null)
                }
            }
        } catch (e: Exception) {
            // Any exception from building or sending is reported as BAGLANAMADI, and isBusy is
            // reset.
            state.value = state.value.copy(isBusy = false, successMessage = null, errorMessage = EsitlemeHata.BAGLANAMADI.kullaniciMesaji)
        }
    }
}
