package unnamed

import androidx.compose.runtime.State

/** The seek bar's relative seek: the offset in ms from the current position, kept within the media. */
class ControllerProgressLambda(private val controller: PlayerController, private val position: State<Long>, private val duration: State<Long>) :
    (Long) -> Unit {
    override fun invoke(offsetMs: Long) = controller.seekTo((position.value + offsetMs).coerceIn(0L, duration.value.coerceAtLeast(0L)))
}
