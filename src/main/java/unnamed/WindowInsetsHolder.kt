// ListIndexLambda kind 19, moved here unchanged: the insets holder's accessor increment (Compose foundation-layout WindowInsetsHolder). A copy of library code; the library runs its own and
// no app code builds ListIndexLambda with this kind. Left out of the build (the README's list, LIB).
package unnamed

import android.view.View

class ListIndexLambda(val kind: Int, val source: Any, val data: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        19 -> run {
            p0 as InsetsEvent
            val holder = source as InsetsHolder
            val view = data as View
            val listener = holder.insetsListener
            // Only the first accessor installs the listener. Later ones just bump the count.
            if (holder.accessorCount == 0) {
                ApplyInsetsSupport.setListener(view, listener)
                // A detached view gets insets on attach through the attach listener, so a request
                // is made only when the view is already attached.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                InsetsAnimationSupport.setCallback(view, listener)
            }
            holder.accessorCount++
            DisposableAction(13, holder, view)
        }
        else -> Unit
    }
}
