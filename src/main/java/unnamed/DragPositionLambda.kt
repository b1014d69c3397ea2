package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** A favourite card's onGloballyPositioned: the reorder controller keeps each card's coordinates by key. */
class DragPositionLambda(private val controller: ChannelReorderController, private val key: String, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        controller.playersByKey[key] = coordinates
    }
}
