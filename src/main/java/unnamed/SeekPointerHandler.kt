package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** The seek track's taps: the tapped fraction of the width goes to onSeekTo; each tap counts as an interaction. */
class SeekPointerHandler(
    private val onInteraction: () -> Unit,
    private val duration: Long,
    private val onSeekTo: Function1<*, *>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures { offset ->
        onInteraction()
        if (duration > 0L && scope.size.width > 0) (onSeekTo as (Float) -> Unit)((offset.x / scope.size.width).coerceIn(0.0f, 1.0f))
    }
}
