/*
 * Four unrelated one-argument callbacks share this class and are chosen by kind; each one reads
 * its inputs by position from the six captured slots. Kind 0 handles a tap on a player surface.
 * Kind 1 handles a possibly-null Uri for a pending sync target. Kind 2 sends a button press to one
 * of six callbacks. Any other kind adds a block of media items to a list scope. Branches that
 * complete return Unit, and unmatched cases call Errors.noMatch and return null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem
import com.quavato.plus.data.sync.BulunanCihaz
import kotlin.jvm.internal.Ref

class MultiActionLambda2(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lastTap = captured0 as Ref.LongRef
                val node = captured1 as PointerInputScope
                val controller = captured2 as PlayerController
                val directionState = captured3 as MutableIntState
                val lastDirection = captured4 as MutableIntState
                val tapCount = captured5 as MutableIntState
                val position = p1 as Offset

                val now = SystemClock.uptimeMillis()
                val previous = lastTap.element
                val timeout = node.viewConfiguration.doubleTapTimeoutMillis

                var isDoubleTap = false
                // A previous value of 0 means no tap has been recorded yet, and a negative elapsed
                // time is not counted as a double tap. Example: timeout 300, previous 1000, now
                // 1250 gives elapsed 250, which is a double tap; now 1400 gives 400, which is a
                // single tap.
                if (previous > 0L) {
                    val elapsed = now - previous
                    if (0L <= elapsed && elapsed <= timeout) {
                        isDoubleTap = true
                    }
                }
                // The last-tap time is updated on every tap, so in a quick run of taps each tap
                // after the first forms a double tap with the tap before it.
                lastTap.element = now

                if (isDoubleTap) {
                    // A double tap on the left half goes back, on the right half forward.
                    val direction =
                        if (position.x < node.size.width / 2.0f) -1 else 1
                    // Example: a width of 400 puts the midpoint at 200, so a tap at x = 150 gives
                    // -1 and skips back.
                    if (direction < 0) {
                        controller.skipBack()
                    } else {
                        controller.skipForward()
                    }
                    // Both state holders receive the same direction, and tapCount goes up once per
                    // double tap; single taps leave all three unchanged.
                    directionState.intValue = direction
                    lastDirection.intValue = direction
                    tapCount.intValue = tapCount.intValue + 1
                } else {
                    controller.onSingleTap()
                }
                return Unit
            }
            1 -> {
                val viewModel = captured0 as LocalSyncViewModel
                val context = captured1 as Context
                val pendingTarget = captured2 as StateValue<Any?>
                val dialogVisible = captured3 as StateValue<Any?>
                val manualIp = captured4 as StateValue<*>
                val manualPort = captured5 as StateValue<*>
                val uri = p1 as Uri?

                val value = pendingTarget.value as SyncTarget?
                pendingTarget.value = null
                // The pending target is read and cleared before this check, so a null uri throws
                // the request away and it cannot be retried.
                if (uri != null && value != null) {
                    if (value is DeviceTarget) {
                        val device: BulunanCihaz = value.device
                        val applicationContext = context.applicationContext
                        // A device send uses the application context and the device's own ip and
                        // port, while the manual branch passes the caller's context.
                        viewModel.sendToDevice(applicationContext, device.ip, device.port, "", uri)
                    } else {
                        // Only DeviceTarget and the ManualTarget object are handled; any other
                        // SyncTarget goes to noMatch and returns null.
                        if (value != ManualTarget) {
                            Errors.noMatch()
                            return null
                        }
                        // The manual-address dialog is hidden before sendToHost runs with the
                        // typed ip and port strings.
                        dialogVisible.value = false
                        viewModel.sendToHost(context, manualIp.value as String?, manualPort.value as String?, uri)
                    }
                }
                return Unit
            }
            2 -> {
                val onFirst = captured0 as Function0<*>
                val onSecond = captured1 as Function0<*>
                val onThird = captured2 as Function0<*>
                val onFourth = captured3 as Function0<*>
                val onFifth = captured4 as Function0<*>
                val onSixth = captured5 as Function0<*>
                val button = p1 as ButtonKind

                // Dispatch follows the declaration order of ButtonKind, so reordering its
                // constants changes which callback runs.
                when (button.ordinal) {
                    0 -> onFirst.invoke()
                    1 -> onSecond.invoke()
                    2 -> onThird.invoke()
                    3 -> onFourth.invoke()
                    4 -> onFifth.invoke()
                    5 -> onSixth.invoke()
                    else -> {
                        Errors.noMatch()
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val items = captured0 as List<*>
                val focusHolder = captured1 as FocusRequesterHolder
                val itemContent = captured2 as Function4<*, *, *, *, *>
                val detail = captured3 as MediaDetailData
                val mediaItem = captured4 as MediaItem
                val extraItems = captured5 as List<*>
                val scope = p1 as ScopeHolder

                // All items.size entries are added in one call with the content type
                // ItemDefaults.CONTENT_TYPE. They share a single FlowLambda around an
                // ItemContentLambda that holds every captured value.
                val size = items.size
                val content = ItemContentLambda(items, focusHolder, itemContent, detail, mediaItem, extraItems)
                val lambda = FlowLambda(true, 1444053505, content)
                scope.addItems(size, null, ItemDefaults.CONTENT_TYPE, lambda)
                return Unit
            }
        }
    }
}
