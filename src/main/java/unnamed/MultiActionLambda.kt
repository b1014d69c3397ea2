/*
 * One Function1 that runs one of nine behaviours chosen by mode, each casting param1, param2 and
 * the argument to the types its branch needs, so a mismatched combination fails with
 * ClassCastException. Mode 0 opens the player for a channel and mode 4 drops one equal element.
 * Modes 3 and 6 forward values to callbacks. The remaining modes add rows to an ItemListScope,
 * each pairing a count with an optional key function, an indexed content-type mapper and a
 * renderer wrapped in ComposableBlock.
 */
package unnamed

import androidx.navigation.NavHostController
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.plugin.api.PluginMedia
import kotlin.jvm.internal.Ref

class MultiActionLambda(
    val mode: Int,
    val param1: Any?,
    val param2: Any?
) : Function1<Any?, Any?> {

    override fun invoke(channel: Any?): Any? {
        when (mode) {
            // Mode 0: ChannelStore caches are cleared, then it is given the tapped channel and the
            // full list from the view model's ChannelListState before navigating to the "player"
            // route.
            0 -> {
                val fSelectedPlugin = param1 as ChannelsViewModel
                val player = param2 as NavHostController
                val targetChannel = channel as Channel

                ChannelStore.clearCaches()
                ChannelStore.channel = targetChannel
                ChannelStore.setChannels((fSelectedPlugin.uiState.value as ChannelListState).channels)
                NavigationUtils.navigate(player, "player", null, 6)
            }
            // Mode 1: one row per category in the holder's CategoryUiState; the key argument is
            // null, and the row content gets the list, view model and holder.
            1 -> {
                val filteredChannels = param1 as ControlsStateHolder
                val viewModel = param2 as ChannelListViewModel
                val parentContainer = channel as ItemListScope
                val listContent = (filteredChannels.value as CategoryUiState).categories

                val channelIndexTransform = ListContentTypes.channelContentType
                val listSize = listContent.size
                val innerContentMapper = IndexedListMapper(listContent, 1, channelIndexTransform)

                val contentRenderer = PickerRowContent(listContent, viewModel, filteredChannels, 0)
                parentContainer.items(listSize, null, innerContentMapper, ComposableBlock(true, -632812321, contentRenderer))
            }
            // Mode 2: one row per search result in the group, with keys from KeyedItemLambda over
            // SwitchFunction and the items, and action handed to each row's content. The
            // List<PluginMedia> cast is unchecked, so wrong element types only fail when an item
            // is used.
            2 -> {
                val result = param1 as PluginSearchGroup
                val action = param2 as Function2<String, String, Unit>
                val scopeWrapper = channel as ItemListScope
                val items = result.results as List<PluginMedia>

                val onToggleListener = SwitchFunction(5, result)
                val itemToComposer = SearchContentTypes.resultContentType
                val count = items.size
                val itemContent = PluginMediaItemLambda(items, action, result, 0)

                scopeWrapper.items(count, KeyedItemLambda(29, onToggleListener, items), IndexedListMapper(items, 10, itemToComposer), ComposableBlock(true, -632812321, itemContent))
            }
            // Mode 3: the argument must be a Boolean, and the callback receives a new
            // SubtitleStyle built by copy while originalStyle is left unchanged.
            3 -> {
                val onStyleUpdate = param1 as Function1<SubtitleStyle, Unit>
                val originalStyle = param2 as SubtitleStyle
                val subtitleOff = channel as Boolean

                // Only the fifth property changes; the others keep their current values.
                onStyleUpdate.invoke(
                    originalStyle.copy(
                        originalStyle.component1(),
                        originalStyle.component2(),
                        originalStyle.component3(),
                        originalStyle.component4(),
                        subtitleOff
                    )
                )
            }
            4 -> {
                val flagRef = param1 as Ref.BooleanRef
                val consumer = param2
                val channelData = channel

                // Only this mode returns a result (Sequence.minus(element)'s filter: the first
                // element equal to consumer is dropped once). Every other mode returns Unit.
                return if (!flagRef.element && channelData == consumer) {
                    // Example: filtering 1, 3, 3 with consumer 3 gives false only for the first 3,
                    // because the flag is set after it, so 1, 3 remain.
                    flagRef.element = true
                    false
                } else true
            }
            // Mode 5: same shape as mode 1, but with a key function from ListIndexLambda and
            // categoryContentType as the content type.
            5 -> {
                val filteredChannels = param1 as ml1
                val viewModel = param2 as ChannelListViewModel
                val parentContainer = channel as ItemListScope
                val originalContent = (filteredChannels.value as CategoryUiState).categories

                val indexTransform = MapperLambda(9)
                val flatMap = ListContentTypes.categoryContentType
                val count = originalContent.size
                val key = ListIndexLambda(0, indexTransform, originalContent)
                val internalMapper = IndexedListMapper(originalContent, 20, flatMap)
                val rendererContent = PickerRowContent(originalContent, viewModel, filteredChannels, 5)
                parentContainer.items(count, key, internalMapper, ComposableBlock(true, -632812321, rendererContent))
            }
            // Mode 6: updateTarget receives the tapped channel together with param2's current
            // value cast to List.
            6 -> {
                val updateTarget = param1 as Function2<Channel, List<*>, Unit>
                val favoritesStream = param2 as ml1
                val selectedChannel = channel as Channel

                updateTarget.invoke(selectedChannel, favoritesStream.value as List<*>)
            }
            // Mode 7: one row per search result, keyed through ListIndexLambda, with
            // MediaItemContent rendering each row and receiving itemClickAction.
            7 -> {
                val searchResults = param1 as List<Any>
                val itemClickAction = param2 as Function1<Any, Unit>
                val parentContainer = channel as ItemListScope
                val indexTransform = MapperLambda(21)
                val flatMap = MediaContentTypes.searchResultContentType
                val count = searchResults.size
                val key = ListIndexLambda(12, indexTransform, searchResults)
                val childObjects = IndexedMapper(searchResults, 2, flatMap)
                val rendererContent = MediaItemContent(searchResults, 4, itemClickAction)
                parentContainer.items(count, key, childObjects, ComposableBlock(true, -632812321, rendererContent))
            }
            else -> {
                val uiState = param1 as PluginListUiState
                val clickNavigate = param2 as Function1<String, Unit>
                val scopeWrapper = channel as ItemListScope

                // Any other mode: a single header item with a fixed key goes first, ahead of the
                // catalog rows.
                scopeWrapper.item("tv_katalog_baslik", null, ComposableBlock(true, -87450118, CatalogHeaderContent(uiState, 0)))

                // One row per catalog entry follows, and the renderer gets the ui state and
                // clickNavigate.
                val columnContent = uiState.catalog
                val flatMapCats = MapperLambda(28)
                val typeTrack = MediaContentTypes.catalogContentType
                val count = columnContent.size
                val key = ListIndexLambda(16, flatMapCats, columnContent)
                val childObjects = IndexedMapper(columnContent, 6, typeTrack)
                val rendererContent = PickerRowContent(columnContent, uiState, clickNavigate, 9)
                scopeWrapper.items(count, key, childObjects, ComposableBlock(true, -632812321, rendererContent))
            }
        }
        return Unit
    }
}
