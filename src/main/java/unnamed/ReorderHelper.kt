package unnamed

/** The favourites store, as a grid item moves a favourite through it. */
typealias ReorderHelper = FavoriStore
