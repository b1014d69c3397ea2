package unnamed

import com.quavato.plus.data.model.MediaItem
import com.quavato.plus.plugin.api.QuavaToExtractor

/**
 * MediaPlayerViewModel.playMedia's load: the detail through PluginDetailLoader, shown with its
 * first season; a plugin that fails or has no detail for the slug ends the loading with an error.
 */
suspend fun QuavatoActionCoroutine(slug: String, vm: MediaPlayerViewModel, extractor: QuavaToExtractor, item: MediaItem) {
    val result = PluginDetailLoader.loadDetail(extractor, slug, item, vm)
    val state = vm.mutableState.value
    vm.mutableState.value = when (result) {
        is DetailResult -> state.copy(detail = result.detail, selectedPosition = result.season, isLoading = false, error = null)
        is EmptyDetailResult -> state.copy(isLoading = false, error = "İçerik yüklenemedi.")
        else -> state.copy(isLoading = false, error = "İçerik bulunamadı.")
    }
}
