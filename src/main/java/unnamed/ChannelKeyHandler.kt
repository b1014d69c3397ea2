package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A favourite card's D-pad keys on TV: while this card is the moving one, a direction moves it in
 * the grid (FavoriSiralama.hedefIndeks over the shown order and the grid's columns), the shown order
 * follows at once, the store saves the move by key, and the grid scrolls to the card.
 */
class ChannelKeyHandler(
    private val isMoving: Boolean,
    private val listState: LazyGridState,
    private val store: FavoriStore,
    private val key: String,
    private val scope: CoroutineScope,
    private val orderState: MutableState<Any?>,
) : (KeyEvent) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: KeyEvent): Boolean {
        if (!isMoving) return false
        val yon = when (event.key) {
            Key.DirectionLeft -> FavoriSiralama.Yon.SOL
            Key.DirectionRight -> FavoriSiralama.Yon.SAG
            Key.DirectionUp -> FavoriSiralama.Yon.YUKARI
            Key.DirectionDown -> FavoriSiralama.Yon.ASAGI
            else -> return false
        }
        if (event.type != KeyEventType.KeyDown) return true
        val order = orderState.value as List<Channel>? ?: return true
        val index = order.indexOfFirst { FavoriSiralama.anahtar(it) == key }
        val columns = (listState.layoutInfo.visibleItemsInfo.maxOfOrNull { it.column } ?: 0) + 1
        val target = FavoriSiralama.hedefIndeks(index, order.size, columns, yon) ?: return true
        if (target == index) return true
        store.moveFavorite(key, FavoriSiralama.anahtar(order[target]))
        orderState.value = FavoriSiralama.tasi(order, index, target)
        scope.launch { listState.animateScrollToItem(target) }
        return true
    }
}
