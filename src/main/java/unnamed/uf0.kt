/*
 * Keeps three variants of a one-argument lambda in one class. Each constructor packs its captures
 * into args by position, and invoke reads them back by index according to kind, so a constructor's
 * order and invoke's indices must agree. Kind 6 expects a b63 entry. Every other kind expects a
 * LazyGridScope and adds items to it, with each item keyed through a MapperLambda.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList

/**
 * The channel browser's lambdas on one argument. Kind 6: a rail entry's click (the live channels
 * and the recently watched are the browser's own tabs; home, films and series, favourites and
 * settings go to the four callbacks; the rail itself opens the user lists). Kind 7: the grid of the selected category, its M3U lists
 * (opened through onCategorySelected) then its channels (ChannelTileContent). Kind 5: the grid of
 * the recently watched channels.
 */
class uf0 private constructor(private val kind: Int, private val args: Array<Any?>) : Function1<Any?, Unit> {
    /**
     * Kind 6's captures: a[0] is the view model and a[1] to a[4] are the four section callbacks.
     * The first two may be null.
     */
    constructor(
        viewModel: ChannelListViewModel, onFirstSection: (() -> Unit)?, onSecondSection: (() -> Unit)?, onThirdSection: () -> Unit,
        onFourthSection: () -> Unit, kind: Int,
    ) : this(kind, arrayOf(viewModel, onFirstSection, onSecondSection, onThirdSection, onFourthSection))

    /**
     * Always kind 7. uiState must hold a CategoryUiState and must also be a MutableState, because
     * invoke casts it to both.
     */
    constructor(
        uiState: State<*>, onCategorySelected: Function1<*, *>, onChannelSelected: Function2<*, *, *>, favorites: State<*>,
        favoriteDialog: MutableState<Any?>,
    ) : this(7, arrayOf(uiState, onCategorySelected, onChannelSelected, favorites, favoriteDialog))

    /**
     * favorites may be null, and then no recent channel is marked as a favourite.
     */
    constructor(
        recent: List<*>, favorites: List<*>?, onClick: Function1<*, *>, onLongPress: Function1<*, *>, channels: List<*>, kind: Int,
    ) : this(kind, arrayOf(recent, favorites, onClick, onLongPress, channels))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val a = args
        // The else branch serves kind 5 and any kind other than 6 and 7.
        when (kind) {
            6 -> {
                val viewModel = a[0] as ChannelListViewModel
                when (arg as b63) {
                    // The live and recents entries keep the user in the browser and only switch
                    // its tab through showRecents.
                    b63.LIVE_TV -> viewModel.showRecents(false)
                    b63.SON_IZLENENLER -> viewModel.showRecents(true)
                    // When a[1] is null, a click on home is ignored.
                    b63.HOME -> (a[1] as (() -> Unit)?)?.invoke()
                    // Films and series share one callback, a[2], which may also be null.
                    b63.MOVIES, b63.SERIES -> (a[2] as (() -> Unit)?)?.invoke()
                    b63.FAVORITES -> (a[3] as () -> Unit)()
                    b63.SETTINGS -> (a[4] as () -> Unit)()
                    // No-op by design: s33's rail navigates to the lists itself and calls
                    // onNavigate with this entry only when the lists screen is already selected.
                    b63.LISTELERIM -> Unit
                }
            }
            7 -> {
                val grid = arg as LazyGridScope
                val uiState = a[0] as State<*>
                // Read once per invoke, so the item blocks below index into the same lists whose
                // sizes set the item counts.
                val state = uiState.value as CategoryUiState
                val onOpenList = a[1] as Function1<Any?, Any?>
                val lists = state.m3uLists
                // The M3U lists are added to the grid before the channels. Their keys come from
                // MapperLambda kind 10, and the channels' keys from kind 11.
                grid.items(lists.size, { MapperLambda(10).invoke(lists[it]) as Any }) { index ->
                    val list: M3uList = lists[index]
                    // A click hands the list itself to onCategorySelected, held in a[1].
                    M3uListCard(list, { onOpenList(list) }, Modifier, currentComposer, 0)
                }
                val channels = state.channels
                // One tile renderer is built for all the channels and then called per index with
                // the item scope.
                val tile = ChannelTileContent(channels, a[2] as Function2<*, *, *>, uiState as MutableState<*>, a[3] as State<*>, a[4] as MutableState<*>, 0)
                grid.items(channels.size, { MapperLambda(11).invoke(channels[it]) as Any }) { index -> tile(this, index, currentComposer, 0) }
            }
            else -> {
                val grid = arg as LazyGridScope
                val recent = a[0] as List<Channel>
                // When favorites is null, orEmpty makes every channel count as not a favourite.
                val favorites = a[1] as List<Channel>?
                val onClick = a[2] as Function1<Any?, Any?>
                val onLongPress = a[3] as Function1<Any?, Any?>
                grid.items(recent.size, { MapperLambda(12).invoke(recent[it]) as Any }) { index ->
                    val channel = recent[index]
                    // Both the id and the stream URL must match, so a favourite with the same id
                    // but another URL does not mark this channel.
                    val isFavorite = favorites.orEmpty().any { it.id == channel.id && it.streamUrl == channel.streamUrl }
                    // A click or long press hands the channel itself to a[2] or a[3].
                    ChannelItem(channel, isFavorite, { onClick(channel) }, null, { onLongPress(channel) }, null, currentComposer, 0, 40)
                }
            }
        }
    }
}
