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
    @JvmField val ip : String,
    @JvmField val port : Int,
    @JvmField val message : String
) {

    suspend operator fun CoroutineScope.invoke() {
        var state = viewModel.mutableState
        // Sets the sending flag and clears old messages before any work, so stale text never shows
        // during a send.
        state.value = (state.value as LocalSyncState).copy(isSending = true, statusMessage = null, errorMessage = null)
        try {
            // The packet is built on Dispatchers.IO.
            val packet = withContext(
                Dispatchers.IO,
                LocalSyncSendLambda2(viewModel.appScope, LocalSyncViewModel.deviceName(), (state.value as LocalSyncState).mode, null, 3)
            ) as EsitlemePaketi
            var sendResult = syncService.paketiGonder(ip, port, message, packet)
            // Both outcomes clear isSending. A failure shows the error's user message, and a
            // success shows the summary text.
            state.value = when (sendResult) {
                is EsitlemeGonderimSonucu.Basarisiz -> {
                    (state.value as LocalSyncState).copy(isSending = false, statusMessage = null, errorMessage = sendResult.hata.kullaniciMesaji)
                }
                is EsitlemeGonderimSonucu.Basarili -> {
                    (state.value as LocalSyncState).copy(isSending = false, statusMessage = "Gönderim tamamlandı: " + sendResult.ozet.aciklamaMetni(), errorMessage = null)
                }
            }
        } catch (e: Exception) {
            // Any exception from building or sending is reported as BAGLANAMADI, and isSending is
            // reset.
            state.value = (state.value as LocalSyncState).copy(isSending = false, statusMessage = null, errorMessage = EsitlemeHata.BAGLANAMADI.kullaniciMesaji)
        }
    }
}
