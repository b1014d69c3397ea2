package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Two-argument suspend callback. Built from a [DataSourceFactory] it hands the factory's
 * current source to a [CoroutineTask]; built from a [PlayerController] it waits until the
 * press is released and then leaves temporary fast mode.
 */
class ObserveStateLambda private constructor(
    private val mode: Int,
    private val context: DataSourceFactory?,
    private val receiver: Any
) : suspend (Any?, Any?) -> Unit {

    constructor(context: DataSourceFactory, receiver: CoroutineTask) : this(0, context, receiver)

    constructor(controller: PlayerController) : this(1, null, controller)

    /**
     * Mode 0 ignores both arguments; any other mode requires first to be a PressGestureScope or
     * the cast throws.
     */
    override suspend fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> invokeFirst()
            else -> observe(first as PressGestureScope, receiver as PlayerController)
        }
    }

    suspend internal fun invokeFirst() {
        // Only the DataSourceFactory constructor sets context, so the non-null assertion holds in
        // mode 0.
        val source = context!!.current as DataSource
        (receiver as CoroutineTask).invoke(source)
    }

    suspend fun observe(pressScope: PressGestureScope, controller: PlayerController) {
        pressScope.tryAwaitRelease()
        val state: MutableStateFlow<PlayerUiState> = controller.uiState
        val current = state.value
        if (current.temporaryFastMode) {
            // copy changes only the fast-mode flag; the callback then reads the lock flag from the
            // updated state.
            state.value = state.value.copy(temporaryFastMode = false)
            controller.onFastModeEnded(state.value.isLocked)
        }
    }
}
