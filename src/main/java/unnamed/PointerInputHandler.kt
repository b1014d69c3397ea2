package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Behind the open channel panel: a tap closes it. */
class PointerInputHandler(private val viewModel: PlayerViewModel, private val continuation: Any?, private val kind: Int) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures { viewModel.setChannelListVisible(false) }
}
