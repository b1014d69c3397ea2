package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The player screen's lifetime: on leaving it the system bars come back (TaskDispatcher kind 4) and
 * playback pauses (the view model, which outlives a configuration change, releases the player when cleared).
 */
class PlayerLifecycleEffect(private val context: Context, private val viewModel: PlayerViewModel, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        TaskDispatcher(4, (context as? Activity)?.window).invoke()
        viewModel.pausePlayback()
    }
}
