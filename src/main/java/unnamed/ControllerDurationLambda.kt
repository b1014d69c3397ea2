package unnamed

import androidx.compose.runtime.State

/** The seek track's tap: a fraction of the duration becomes the position. */
class ControllerDurationLambda(private val controller: PlayerController, private val duration: State<Long>, private val kind: Int) : (Float) -> Unit {
    override fun invoke(fraction: Float) = controller.seekTo((duration.value * fraction).toLong())
}
