/*
 * On invoke, launches a CoroutineTask built from channel and viewModel, tag 22, in the scope
 * viewModel.viewModelScope. Both kind branches launch the same task, and invoke returns without
 * waiting for it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.model.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelLaunchAction(
    val viewModel: PlayerController,
    val channel: Channel,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch(block = CoroutineTask(channel, viewModel, null, 22) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                viewModel.viewModelScope.launch(block = CoroutineTask(channel, viewModel, null, 22) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
