package unnamed

import androidx.compose.runtime.MutableState
import com.quavato.plus.data.model.Channel

/**
 * The favourites screen's actions: Back in reorder mode (a move in progress is dropped first, then
 * reorder mode ends and the local order goes), and kind 5, the removal dialog's confirm (the store
 * unfavourites the channel and the dialog closes).
 */
class fg0 private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: MutableState<Any?>) :
    Function0<Unit> {
    constructor(movingKey: MutableState<Any?>, reorderMode: MutableState<Any?>, order: MutableState<Any?>) : this(0, movingKey, reorderMode, order)
    constructor(store: FavoriStore, channel: Channel, pending: MutableState<Any?>, kind: Int) : this(kind, store, channel, pending)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 5) {
            (first as FavoriStore).removeFavorite(second as Channel)
            third.value = null
            return
        }
        val movingKey = first as MutableState<Any?>
        if (movingKey.value != null) {
            movingKey.value = null
        } else {
            (second as MutableState<Any?>).value = false
            third.value = null
        }
    }
}
