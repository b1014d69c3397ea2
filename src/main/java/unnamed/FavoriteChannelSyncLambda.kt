/*
 * Runs a pointer gesture that drags a favorite channel to a new place in the list. After the first
 * down, it either waits out the long-press timeout or waits for movement past the touch slop,
 * depending on aktifMi. It then finds the item under the down position, seeds reorderState with
 * offsets, the list and the selected key, and forwards each move to onPositionChanged until the
 * pointer lifts or leaves the event.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama

class FavoriteChannelSyncLambda(
    @JvmField val aktifMi: Boolean,
    @JvmField val reorderState: ChannelReorderController,
    @JvmField val listeState: ScrollTarget,
    @JvmField val channelsState: ValueState,
) {
    suspend operator fun TaskScope.invoke() {
        val dy = awaitFirstDown(false, EventPass.Initial) as PlaylistItem
        var baslangicKonumu = dy.position.packed

        if (aktifMi) {
            // Released before the long-press timeout: no drag starts.
            val sonuc = withTimeoutOrNull(viewConfiguration().longPressTimeoutMillis(), TimeoutBlock(dy, null, 2)) as Boolean?
            if (sonuc != null) {
                return
            }
        } else {
            // Wait until the pointer has moved farther than the touch slop.
            while (true) {
                val olay = awaitEvent(EventPass.Initial)
                // If the tracked pointer is missing from the event, the gesture ends without
                // starting a drag.
                val degisim = olay.changes.firstOrNull { ChangeIds.same(it.id, dy.id) } ?: return
                val konum = degisim.position.packed
                if (!degisim.pressed) {
                    return
                }
                if (Position.distance(Position.minus(konum, dy.position.packed)) > viewConfiguration().touchSlop()) {
                    degisim.consume()
                    baslangicKonumu = konum
                    break
                }
            }
        }

        // The item is looked up at the original down position, not at the slop-crossing position
        // held in baslangicKonumu.
        val position = dy.position.packed
        val liste = channelsState.value as List<Channel>
        val tuslar = liste.map { FavoriSiralama.anahtar(it) }
        var aktifBaslangicTusu: String? = null
        for (tus in tuslar) {
            val rect = reorderState.findViewport(tus)
            if (rect != null && rect.contains(position)) {
                aktifBaslangicTusu = tus
                break
            }
        }

        val baslangicTusu = aktifBaslangicTusu ?: return
        // Returns without dragging if the key has no bounds or is not among the currently measured
        // items.
        val rect = reorderState.findViewport(baslangicTusu) ?: return
        val top = rect.top
        val left = rect.left
        val kaydirma = reorderState.source.currentState().items.firstOrNull { kanal -> (kanal as MeasuredListItem).key == baslangicTusu } ?: return

        // The item offset is packed as x in the high and y in the low 32 bits.
        val kaydirmaKonumu = (kaydirma as MeasuredListItem).packedPosition
        // startOffset is the gap between the item's bounds and its measured offset. For bounds at
        // (10, 200) and an item offset of (0, 150), it is (10, 50).
        reorderState.startOffset = Position.minus(
            OffsetPacking.pack(left, top),
            OffsetPacking.pack((kaydirmaKonumu shr 32).toInt().toFloat(), (kaydirmaKonumu and 0xffffffffL).toInt().toFloat())
        )
        reorderState.channels = liste
        reorderState.channelList.value = liste
        reorderState.selectedKey.value = baslangicTusu
        reorderState.baseOffset = Position.minus(position, OffsetPacking.pack(left, top))
        reorderState.offset.value = Dp(position)

        if (aktifMi) {
            (listeState as ScrollingListState).scrollTo(0)
        }
        reorderState.onPositionChanged(baslangicKonumu)

        try {
            while (true) {
                val olay = awaitEvent(EventPass.Initial)
                val degisim = olay.changes.firstOrNull { ChangeIds.same(it.id, dy.id) } ?: break
                degisim.consume()
                if (!degisim.pressed) {
                    break
                }
                reorderState.onPositionChanged(degisim.position.packed)
            }
        } finally {
            // Runs whether the loop ends because the pointer lifted, the pointer left the event,
            // or the coroutine was cancelled.
            reorderState.commitSwap()
        }
    }
}
