// ListIndexLambda kind 20, moved here unchanged: WrappedComposition.setContent's lifecycle callback (Compose ui). A copy of library code; the library runs its own and
// no app code builds ListIndexLambda with this kind. Left out of the build (the README's list, LIB).
package unnamed

import android.view.View

class ListIndexLambda(val kind: Int, val source: Any, val data: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        20 -> run {
            val c = p0 as ComposeEvent
            val content = data as ComposableBlock
            val composition = source as LifecycleBoundComposition
            // A disposed composition ignores new content.
            if (!composition.disposed) {
                val qr = c.owner.lifecycle()
                composition.content = content
                // The first call registers for lifecycle updates. Later calls apply content right
                // away only once the lifecycle is at least CREATED.
                if (composition.observedLifecycle == null) {
                    composition.observedLifecycle = qr
                    qr.register(composition)
                } else if (qr.state().compareTo(LifecycleState.CREATED) >= 0) {
                    composition.inner.applyContent(ComposableBlock(true, -2000640158, ContentRunnable(composition, content, 1)))
                }
            }
            Unit
        }
        else -> Unit
    }
}
