package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The favourites header's reorder button: entering reorder mode shows all favourites and keeps
 * their order locally; leaving it drops the move in progress and the local order.
 */
class vk2(
    private val reorderMode: MutableState<Any?>,
    private val movingKey: MutableState<Any?>,
    private val order: MutableState<Any?>,
    private val filter: MutableState<Any?>,
    private val channels: State<*>,
) : Function0<Unit> {
    override fun invoke() {
        val entering = reorderMode.value != true
        reorderMode.value = entering
        movingKey.value = null
        if (entering) filter.value = Filter.ALL
        order.value = if (entering) channels.value else null
    }
}
