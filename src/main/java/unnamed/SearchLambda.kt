package unnamed

import com.quavato.plus.plugin.api.PluginMedia
import kotlinx.coroutines.CancellationException

/**
 * MediaPlayerViewModel.search's coroutine: searches every source that has an extractor, in list
 * order, adding one PluginSearchGroup per source as it answers.
 */
suspend fun SearchLambda(vm: MediaPlayerViewModel, query: String) {
    vm.mutableState.value = vm.mutableState.value.copy(isSearching = true, searchResults = emptyList())
    for (kaynak in vm.sources.value) {
        val extractor = kaynak.extractor ?: continue
        val grup = try {
            PluginSearchGroup(kaynak.id, kaynak.ad, null, extractor.search(query))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PluginSearchGroup(kaynak.id, kaynak.ad, "Arama başarısız.", emptyList<PluginMedia>())
        }
        vm.mutableState.value = vm.mutableState.value.copy(searchResults = vm.mutableState.value.searchResults + grup)
    }
    vm.mutableState.value = vm.mutableState.value.copy(isSearching = false)
}
