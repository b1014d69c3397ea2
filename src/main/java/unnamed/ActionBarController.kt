/*
 * Implements a modifier node that answers bring-into-view requests by mapping a child's bounds
 * into this node's layout coordinates. computeBounds does the mapping. It needs the node attached
 * and placed and the child's root attached. It then shifts the provided rectangle by the child's
 * top-left position within the node's layout node. onNodeChanged is the only place that sets
 * placed, so computeBounds returns null until that callback has run.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

final class ActionBarController : BaseModifierNode(),
    BringIntoViewTarget,
    Drawable2,
    KeyedNode {

    companion object {

        /**
         * One key object shared by every instance and returned from getElementKey.
         */
        @JvmField
        val ELEMENT_KEY : EmptyElementKey = EmptyElementKey(17)

        @JvmStatic
        fun computeBounds(node : ActionBarController, lp : NodeCoordinates, function : () -> Bounds?) : Bounds? {
            // Yields null when the node is detached or not yet placed, when the child's root is
            // detached, or when the provider returns no rectangle.
            var rq = if (node.isAttached && node.placed) {
                var lp2 = DelegatableNodeUtils.requireLayoutNode(node)
                if (!lp.rootNode().isAttached) {
                    return null
                }
                var rect = function()
                if (rect != null) {
                    var rq2 = lp2.localBoundingBoxOf(lp, false)
                    var rectTranslate = rect.translate(OffsetPacking.pack(rq2.left, rq2.top))
                    rectTranslate
                } else {
                    null
                }
            } else {
                null
            }
            return rq
        }
    }

    @JvmField var placed : Boolean = false
    @JvmField var action : ActionHandler? = null

    override fun getElementKey() : Any = ELEMENT_KEY

    override suspend fun bringChildIntoView(childCoordinates : NodeCoordinates, boundsProvider : () -> Bounds?) {
        val localBounds = LocalBoundsLambda(this, childCoordinates, boundsProvider, 0)
        coroutineScope(BringIntoViewScopeLambda(this, childCoordinates, boundsProvider, localBounds, null))
    }

    override fun onNodeChanged(holder : NodeHolder) {
        this.placed = true
    }

    override fun isPointerInput() = false
}
