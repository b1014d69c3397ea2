package unnamed

/** The favourites grid's onGloballyPositioned (the reorder controller keeps the grid's coordinates) under its minified name. */
typealias jj0 = PositionTracker
