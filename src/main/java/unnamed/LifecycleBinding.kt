/*
 * A DisposableEffect body that ties a PlayerViewModel to a LifecycleOwner. Invoking it registers a
 * lifecycle observer and returns a result whose disposal unregisters that observer.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The player follows the screen's lifecycle: paused on ON_PAUSE and ON_STOP, resumed on ON_RESUME (the events LifecycleSwitchMap maps). */
class LifecycleBinding(private val owner: LifecycleOwner, private val viewModel: PlayerViewModel, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> viewModel.pausePlayback()
                Lifecycle.Event.ON_RESUME -> viewModel.resumePlayback()
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        // The same observer instance is removed on dispose, so events stop reaching the view model
        // once the effect leaves composition or restarts.
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
