package unnamed

/** The favourites grid's drag state, as a grid item reads it. */
typealias DragTracker = ChannelReorderController
