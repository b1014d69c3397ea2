package unnamed

import android.content.Context
import android.net.Uri

import com.quavato.plus.data.sync.DosyaGonderimSonucu
import com.quavato.plus.data.sync.EsitlemeHata
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploadLambda(
    private val viewModel: LocalSyncViewModel,
    private val syncService: YerelAgEsitlemeServisi,
    private val deviceName: String,
    private val port: Int,
    private val folder: String,
    private val context: Context,
    private val uri: Uri,
) {
    /**
     * Messages are cleared first, so at most one of statusMessage and errorMessage is set
     * afterwards. Every path ends with isUploading false.
     */
    suspend operator fun invoke() {
        viewModel.mutableState.let { it.value = it.value.copy(isUploading = true, statusMessage = null, errorMessage = null) }
        try {
            val info = withContext(Dispatchers.IO, SuspendActionLambda2(context, uri, null, 8))
            // Null info means the file could not be read, and nothing is sent.
            if (info == null) {
                viewModel.mutableState.let { it.value = it.value.copy(isUploading = false, statusMessage = null, errorMessage = EsitlemeHata.DOSYA_OKUNAMADI.kullaniciMesaji) }
                return
            }
            val sonucu = syncService.dosyaGonder(deviceName, port, folder, info.ad, info.boyut, UiAction(7, context, uri))
            when (sonucu) {
                is DosyaGonderimSonucu.Basarili -> viewModel.mutableState.let { it.value = it.value.copy(isUploading = false, statusMessage = "Dosya gönderildi: ${sonucu.ozet.aciklamaMetni()}", errorMessage = null) }
                is DosyaGonderimSonucu.Basarisiz -> viewModel.mutableState.let { it.value = it.value.copy(isUploading = false, statusMessage = null, errorMessage = sonucu.hata.kullaniciMesaji) }
            }
        } catch (e: Exception) {
            // Any exception, from reading or sending, is reported as EsitlemeHata.BAGLANAMADI
            // whatever its cause.
            viewModel.mutableState.let { it.value = it.value.copy(isUploading = false, statusMessage = null, errorMessage = EsitlemeHata.BAGLANAMADI.kullaniciMesaji) }
        }
    }
}
