/*
 * Draws the layers of the items held by animator before the node's own content. Each item that has
 * a layer is drawn shifted by the gap between the item's offset and the layer's position, and the
 * shift is then undone. onAttach assigns this node to animator.j, and onDetach calls animator.f.
 * Equality and hashCode depend on animator alone.
 */
package unnamed

class DisplayingDisappearingItemsNode : ModifierNodeBase(), DrawModifierNode {
    lateinit var animator: androidx.compose.foundation.lazy.layout.a

    public override fun onAttach() {
        animator.j = this
    }

    public override fun onDetach() {
        animator.f()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false
        if (animator != other.animator) return false
        return true
    }

    public override fun draw(y: DrawContext) {
        val drawScope = y.canvasScope
        val items = animator.i
        val size = items.size
        // Items whose layer is null are skipped, so an empty list draws only the content.
        for (index in 0 until size) {
            val item = items[index] as AnimatedItem
            val layer = item.layer
            if (layer != null) {
                val offset = item.offset
                val position = layer.position
                // Both values pack x in the high and y in the low 32 bits
                val dx = (offset shr 32).toInt().toFloat() - (position shr 32).toInt()
                // For an offset x of 30 and a layer position x of 10, dx is 20. The y parts come
                // from the low 32 bits in the same way.
                val dy = (offset and 0xFFFFFFFFL).toInt().toFloat() - (position and 0xFFFFFFFFL).toInt()
                (drawScope.context.transform as DrawTransform).translate(dx, dy)
                // The finally block undoes the shift even if drawing throws, so later items and
                // the content are not drawn offset.
                try {
                    CompositionLocalUtils.draw(y, layer)
                } finally {
                    (drawScope.context.transform as DrawTransform).translate(-dx, -dy)
                }
            }
        }
        // The content is drawn after the items, so it appears on top of them.
        y.drawContent()
    }

    public override fun hashCode(): Int {
        return animator.hashCode()
    }

    public override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
