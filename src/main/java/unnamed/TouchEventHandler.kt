/*
 * Wraps a layout as a one-argument function whose kind picks the job: detaching and clearing
 * children, or routing a MotionEvent to the layout and returning the dispatch result.
 */
package unnamed

import android.view.MotionEvent

// kind 0 handles detaching from an owner; any other kind forwards motion events to the layout.
class TouchEventHandler(
    private val layout: TouchLayout,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-OwnerView owner skips listener registration, but children are
                // still removed.
                val ownerView = (p1 as LayoutOwner?) as? OwnerView
                if (ownerView != null) {
                    val listener = PendingListener(2, ownerView, layout)
                    val listeners = ownerView.pendingListeners
                    // Skips adding when an equal listener is already queued.
                    if (!listeners.contains(listener)) {
                        listeners.add(listener)
                    }
                }
                layout.removeAllViewsInLayout()
                return Unit
            }
            else -> {
                val ev = p1 as MotionEvent
                // The seven listed touch actions use touch dispatch; others, such as hover or
                // scroll, use generic motion dispatch.
                return when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_POINTER_DOWN,
                    MotionEvent.ACTION_POINTER_UP,
                    MotionEvent.ACTION_OUTSIDE -> layout.dispatchTouchEvent(ev)
                    else -> layout.dispatchGenericMotionEvent(ev)
                }
            }
        }
    }
}
