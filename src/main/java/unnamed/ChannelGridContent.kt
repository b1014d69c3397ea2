package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/**
 * The list screen's channel grid: one tile per shown channel (ChannelTileContent, kind 1: a click
 * plays it with the shown channels as the zapping list; its menu action fills the dialog holder).
 */
class ChannelGridContent(
    private val state: State<*>,
    private val onChannelClick: Function2<*, *, *>,
    private val favorites: State<*>,
    private val dialogChannel: MutableState<*>,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val channels = (state.value as ChannelListState).channels
        val key = MapperLambda(11)
        scope.items(channels.size, key = { key.invoke(channels[it])!! }) { index ->
            ChannelTileContent(channels, onChannelClick, state as MutableState<*>, favorites, dialogChannel, 1)
                .invoke(this, index, currentComposer, 0)
        }
    }
}
