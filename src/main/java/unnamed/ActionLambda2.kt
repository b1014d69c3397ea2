/*
 * Handles one callback for a popup host view, choosing the behaviour by kind: kind 0 passes on a
 * NodeHolder's parent holder, kind 1 stores a new content size and then repositions, and any other
 * kind runs a no-argument action on the view's handler thread.
 */
package unnamed

import android.os.Looper

class ActionLambda2(
    @JvmField val target: PopupHostView,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val nodeHolder = value as NodeHolder
                val node = nodeHolder.parentHolder()
                target.updateParentHolder(node)
            }
            1 -> {
                val offsetWrapper = value as OffsetValue
                target.setPopupContentSize(offsetWrapper)
                target.updatePosition()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = value as Function0<Unit>
                val handler = target.handler
                // Run directly on the view's thread, otherwise post to it
                if (handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    val h = target.handler
                    // If handler is null here, post is not called and the action does not run.
                    h?.post(DelayedRunnable(action, 3))
                }
            }
        }
    }
}
