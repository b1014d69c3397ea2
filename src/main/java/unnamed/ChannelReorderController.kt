/*
 * Reorders a channel list held in Compose snapshot state, following a position reported through
 * onPositionChanged. While a channel is selected, each new position moves it to the index of the
 * item whose rect contains that position. Near either edge of player, a SeekSyncLambda job is
 * started. commitSwap ends the selection and passes the selected key and its target key to onSwap,
 * and onChannelsChanged drops the working copy once the incoming order matches it.
 */
package unnamed

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChannelReorderController(
    val source: PlaylistStateHolder,
    private val scope: CoroutineScope,
) {
    /**
     * Working copy of the reordered channels. It is set back to null when a reorder ends without a
     * swap, or when incoming channels match it.
     */
    val channelList = ComposeHelpers.createSnapshotState<List<Channel>?>(null, EmptyComposeValue)
    val selectedKey = ComposeHelpers.createSnapshotState<String?>(null, EmptyComposeValue)
    val offset = ComposeHelpers.createSnapshotState(Dp(0L), EmptyComposeValue)
    /**
     * Subtracted from the followed offset in getOffsetFor.
     */
    var baseOffset: Long = 0L
    /**
     * Added to each item's packed position before hit tests and offset math.
     */
    var startOffset: Long = 0L
    private var seekJob: Job? = null
    val playersByKey = HashMap<String, MediaPlayer>()
    /**
     * commitSwap reads the swap target from this list at the selected channel's new index.
     */
    var channels: List<Channel> = emptyList()
    var onSwap: (String, String) -> Unit = { _, _ -> }
    var player: MediaPlayer? = null

    /**
     * The swap target is the channel found in channels at the index the selected channel now has
     * in channelList. For example, a channel moved from 2 to 5 targets channels[5]. On a swap,
     * channelList stays set until onChannelsChanged sees the new order.
     */
    fun commitSwap() {
        seekJob?.cancel()
        seekJob = null
        val firstKey = getSelectedKey()
        val current = channelList.value
        selectedKey.value = null
        if (firstKey == null || current == null) {
            channelList.value = null
            return
        }

        val selectedIndex = current.indexOfFirst { FavoriSiralama.anahtar(it) == firstKey }
        val targetKey = channels.getOrNull(selectedIndex)?.let { FavoriSiralama.anahtar(it) }
        if (targetKey != null && targetKey != firstKey) {
            onSwap(firstKey, targetKey)
        } else {
            channelList.value = null
        }
    }

    /**
     * Ignored while a channel is still selected; key order must match exactly for the copy to be
     * dropped.
     */
    fun onChannelsChanged(incoming: List<Channel>) {
        val currentList = channelList.value ?: return
        if (getSelectedKey() != null) return
        val incomingKeys = incoming.map { FavoriSiralama.anahtar(it) }
        val currentKeys = currentList.map { FavoriSiralama.anahtar(it) }
        if (incomingKeys == currentKeys) channelList.value = null
    }

    /**
     * Returns 0 for any channel but the selected one, or when no current item has its key.
     * Otherwise it returns the packed offset minus baseOffset minus the top-left of the item's
     * shifted rect.
     */
    fun getOffsetFor(channelKey: String): Long {
        if (channelKey != getSelectedKey()) return 0L
        val liveEntry = source.currentState().items.asSequence()
            .mapNotNull { item ->
                val entry = item as ChannelEntry
                if (entry.key != channelKey) null else Geometry.createRect(
                    ContentBoxRenderer.pack(
                        (entry.packedPosition shr 32).toInt(),
                        (entry.packedPosition and 0xFFFFFFFFL).toInt(),
                    ).plus(Dp(startOffset)),
                    RangeCodec.reencodeLongRange(entry.range),
                )
            }
            .firstOrNull()
            ?: return 0L
        val followedWithoutAnchor = offset.value.minus(Dp(baseOffset))
        return followedWithoutAnchor.minus(ContentBoxRenderer.pack(liveEntry.left, liveEntry.top)).packed
    }

    /**
     * The offset is stored first because recalculateTarget reads it.
     */
    fun onPositionChanged(position: Long) {
        offset.value = Dp(position)
        recalculateTarget()

        val currentPlayer = player ?: return
        // The lower 32 bits of the packed size are the extent compared against the position
        val playerWidth = (currentPlayer.getViewWidth() and 0xFFFFFFFFL).toInt().toFloat()
        // The edge zone is 12% of the lower 32 bits: with 1000, positions below 120 or above 880
        // count as near an edge.
        val edgeZone = playerWidth * 0.12f
        val scrollPosition = offset.value.toFloat()
        val nearEdge = scrollPosition < edgeZone || scrollPosition > playerWidth - edgeZone
        if (!nearEdge) {
            seekJob?.cancel()
            seekJob = null
            return
        }

        // Only one seek job runs at a time; leaving the edge zone cancels it above.
        if (seekJob == null || seekJob?.isActive != true) {
            seekJob = scope.launch(
                block = SeekSyncLambda(this, edgeZone, playerWidth, null)
            )
        }
    }

    /**
     * Moves the selected channel to the index of the first item whose rect, shifted by
     * startOffset, contains the followed position, using FavoriSiralama.tasi. Nothing changes if
     * no item is hit or the hit item is the selected one.
     */
    private fun recalculateTarget() {
        val current = channelList.value ?: return
        val selected = getSelectedKey() ?: return
        val followedPosition = offset.value.packed
        val underCursor = source.currentState().items.asSequence()
            .mapNotNull { item ->
                val entry = item as ChannelEntry
                val rect = Geometry.createRect(
                    ContentBoxRenderer.pack(
                        (entry.packedPosition shr 32).toInt(),
                        (entry.packedPosition and 0xFFFFFFFFL).toInt(),
                    ).plus(Dp(startOffset)),
                    RangeCodec.reencodeLongRange(entry.range),
                )
                if (followedPosition !in rect) null else entry
            }
            .firstOrNull()
            ?.key as? String
            ?: return
        if (underCursor == selected) return

        val moving = current.indexOfFirst { FavoriSiralama.anahtar(it) == selected }
        val beneath = current.indexOfFirst { FavoriSiralama.anahtar(it) == underCursor }
        channelList.value = FavoriSiralama.tasi(current, moving, beneath)
    }

    fun getSelectedKey(): String? = selectedKey.value

    /**
     * Gives null unless both players exist and are prepared.
     */
    fun findViewport(channelKey: String): ItemKey? {
        val root = player ?: return null
        val child = playersByKey[channelKey] ?: return null
        if (!child.isPrepared() || !root.isPrepared()) return null
        return root.viewportOf(child, includeMargins = false)
    }
}
