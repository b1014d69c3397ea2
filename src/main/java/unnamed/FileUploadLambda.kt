/*
 * Sends the file at uri to targetIp and port through the sync service, and reports the outcome in
 * the view model's state. It first marks the state busy and reads the file's name and size on
 * Dispatchers.IO. It then calls dosyaGonder with the PIN and a UiAction that supplies the input
 * stream. An unreadable file, a failed result or any exception each end with an EsitlemeHata
 * message, and success shows a summary of the transfer.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.quavato.plus.data.sync.DosyaGonderimSonucu
import com.quavato.plus.data.sync.DosyaKayitYardimcisi
import com.quavato.plus.data.sync.EsitlemeHata
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploadLambda(
    private val viewModel: LocalSyncViewModel,
    private val syncService: YerelAgEsitlemeServisi,
    private val targetIp: String?,
    private val port: Int,
    private val pin: String?,
    private val context: Context?,
    private val uri: Uri?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Messages are cleared first, so at most one of successMessage and errorMessage is set
     * afterwards. Every path ends with isBusy false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.let { it.value = it.value.copy(isBusy = true, successMessage = null, errorMessage = null) }
        try {
            // A null context or uri throws NullPointerException here, which the catch below
            // reports as BAGLANAMADI.
            val info = withContext(Dispatchers.IO) { DosyaKayitYardimcisi.secilenDosyaBilgisiOku(context!!, uri!!) }
            if (info == null) {
                viewModel.mutableState.let { it.value = it.value.copy(isBusy = false, successMessage = null, errorMessage = EsitlemeHata.DOSYA_OKUNAMADI.kullaniciMesaji) }
                return
            }
            // A null pin is sent as an empty string; a null targetIp throws and lands in the
            // catch.
            val sonucu = syncService.dosyaGonder(info.ad, info.boyut, pin.orEmpty(), targetIp!!, port, UiAction(7, context, uri) as () -> java.io.InputStream?)
            when (sonucu) {
                is DosyaGonderimSonucu.Basarili -> viewModel.mutableState.let { it.value = it.value.copy(isBusy = false, successMessage = "Dosya gönderildi: ${sonucu.ozet.aciklamaMetni()}", errorMessage = null) }
                is DosyaGonderimSonucu.Basarisiz -> viewModel.mutableState.let { it.value = it.value.copy(isBusy = false, successMessage = null, errorMessage = sonucu.hata.kullaniciMesaji) }
            }
        } catch (e: Exception) {
            // Every exception, whether from reading, sending or a null argument, maps to the same
            // BAGLANAMADI message.
            viewModel.mutableState.let { it.value = it.value.copy(isBusy = false, successMessage = null, errorMessage = EsitlemeHata.BAGLANAMADI.kullaniciMesaji) }
        }
    }
}
