package unnamed

/** The favourites store, as ScreenContentLambda2 names it. */
typealias FavoriteStore = FavoriStore
