/*
 * Runs one of several suspend actions chosen by kind, casting the receiver, first and second to
 * the types that kind's branch expects. Kind 1 launches a job and tries to register it in a
 * runner's single slot. Kind 2 compares two snapshot versions. Kind 4 hides the system bars when
 * no player overlay is open. Kind 5 clears focus, and every other kind marks a click as handled. A
 * mismatched kind and argument types fail with ClassCastException. Kinds 1 and 2 return a Boolean;
 * the rest return Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SuspendActionLambda2's kinds that use library internals (Compose's single-job slot and snapshot,
 * the window-insets controllers, the focus owner, a click interceptor), moved unchanged out of it.
 */
class SuspendActionLambda2Rest(
    val kind: Int,
    val first: Any?,
    val second: Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            1 -> {
                val scope = receiver as CoroutineScope
                val runner = second as SingleJobRunner
                // Empties the slot and hands whatever job was there to the new task, so the loop
                // below starts from a null slot unless another caller refills it first.
                val previous = runner.currentJob.getAndSet(null)
                val current = runner.currentJob
                // The job is launched before the slot is claimed, so it runs even when the claim
                // below fails.
                val job = scope.launch(block = LaunchedTask(previous, runner, null, 15))
                // Only one job may be registered; another one that got in first wins
                var started = true
                // Retries only while the slot still reads null; once another job is seen there,
                // this one is not stored.
                while (!current.compareAndSet(null, job)) {
                    if (current.get() != null) {
                        started = false
                        break
                    }
                }
                // True only when this job took the slot.
                started
            }
            2 -> {
                val state = receiver as StateSnapshot
                // Holds only for a ReadySnapshot whose version does not exceed the second's;
                // versions 3 against 5 give true, 6 against 5 give false.
                state is ReadySnapshot && state.version <= (second as StateSnapshot).version
            }
            4 -> {
                val st = second as MutableValue<PlayerUiState>
                val any = st.value.run { isQualityDialogVisible || isSpeedDialogVisible || isAudioSubtitleDialogVisible || isChannelListVisible }
                if (!any) {
                    val ctx = first as Context
                    // A non-Activity context yields no window, so nothing is hidden.
                    val window = (ctx as? Activity)?.window
                    if (window != null) {
                        val keyboard = KeyboardController(window.decorView)
                        val sdk = Build.VERSION.SDK_INT
                        // SDK 35 and up, and 30–34, pass 1; 26–29 and older pass 0. SDK 33, for
                        // example, builds BarsController(window, keyboard, 1).
                        val controller: BarsController = if (sdk >= 35) {
                            BarsController35(window, keyboard, 1)
                        } else if (sdk >= 30) {
                            BarsController(window, keyboard, 1)
                        } else if (sdk >= 26) {
                            BarsController26(window, keyboard, 0)
                        } else {
                            BarsController(window, keyboard, 0)
                        }
                        controller.hideSystemBars()
                        controller.applySwipeBehavior()
                    }
                }
                Unit
            }
            5 -> {
                val screen = first as ScreenState
                if (screen.focusTracker.hasFocus()) {
                    (second as FocusControllerImpl).clearFocus(8, false, true)
                }
                Unit
            }
            else -> {
                // Reached by kind 3 and by any kind not matched above; an empty list skips the
                // call.
                val items = first as List<*>
                val interceptor = second as ClickInterceptor
                if (items.isNotEmpty()) {
                    try {
                        interceptor.markHandled()
                    } catch (e: Exception) {
                        // failures are ignored
                    }
                }
                Unit
            }
        }
    }
}
