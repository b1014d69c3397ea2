package unnamed

/** The layout coordinates of the grid and of each favourite card (the reorder controller's player and playersByKey). */
typealias MediaPlayer = androidx.compose.ui.layout.LayoutCoordinates
