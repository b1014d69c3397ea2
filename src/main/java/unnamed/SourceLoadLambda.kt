package unnamed

import com.quavato.plus.data.plugin.MediaKaynak
import com.quavato.plus.plugin.api.QuavaToExtractor
import kotlinx.coroutines.CancellationException

/** MediaPlayerViewModel.selectSource's coroutine: loads the source's home page; a failure marks the source with an error. */
suspend fun SourceLoadLambda(vm: MediaPlayerViewModel, extractor: QuavaToExtractor, source: MediaKaynak) {
    try {
        extractor.home()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.mutableState.value = vm.mutableState.value.copy(sourceStatus = ErrorMessage("Bu kaynak açılamadı. Ayarlar'dan kontrol edin."))
    }
}
