/*
 * Launches a channel update in the view model's coroutine scope and then closes the dialog by
 * clearing its state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.model.Channel
import kotlinx.coroutines.launch

internal class ChannelActionLambda(
    private val viewModel: ChannelListViewModel,
    private val channel: Channel,
    private val dialogState: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    public override operator fun invoke() {
        when (kind) {
            // Kind 0 passes mode 0 to ChannelUpdateLambda and any other kind passes mode 1; view
            // model and channel are the same in both.
            0 -> viewModel.viewModelScope.launch(block = ChannelUpdateLambda(viewModel, channel, null, 0))
            else -> viewModel.viewModelScope.launch(block = ChannelUpdateLambda(viewModel, channel, null, 1))
        }
        // launch returns at once, so the dialog is cleared without waiting for the update
        // coroutine to finish.
        dialogState.value = null
    }
}
