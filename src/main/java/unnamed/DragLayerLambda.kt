package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A favourite card's graphics layer: the dragged card is drawn displaced by the controller's offset for it. */
class DragLayerLambda(
    private val controller: ChannelReorderController,
    private val key: String,
    private val isDragged: Boolean,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        if (!isDragged) return
        val offset = Dp(controller.getOffsetFor(key))
        layer.translationX = offset.x
        layer.translationY = offset.y
    }
}
