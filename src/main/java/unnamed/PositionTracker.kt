package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** The favourites grid's onGloballyPositioned: the reorder controller keeps the grid's coordinates. */
class PositionTracker(private val controller: ChannelReorderController, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        controller.player = coordinates
    }
}
